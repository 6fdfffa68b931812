package com.zalveria.szdq.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Open view model base for the app, with no extra behaviour yet.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
