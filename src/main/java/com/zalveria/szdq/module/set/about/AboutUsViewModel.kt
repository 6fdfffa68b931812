/*
 * Adds no state or behaviour beyond BaseViewModel; the about screen binds it.
 */
package com.zalveria.szdq.module.set.about

import android.app.Application

import com.welsalia.base.arch.BaseViewModel

class AboutUsViewModel(private val app: Application) : BaseViewModel(app)
