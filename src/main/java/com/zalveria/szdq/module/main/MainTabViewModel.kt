/*
 * Main tab screen's view model, adding nothing to its base class.
 */
package com.zalveria.szdq.module.main

import android.app.Application
import com.zalveria.szdq.module.base.MYBaseViewModel

class MainTabViewModel(private val app: Application) : MYBaseViewModel(app)
