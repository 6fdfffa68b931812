package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The maker's screens' view model base: a BaseViewModel that keeps its Application. */
open class AhzyViewModel(val app: Application) : BaseViewModel(app)
