package com.zalveria.szdq.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * List view model base for the app, adding nothing to the library class.
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
