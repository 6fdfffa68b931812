/*
 * Registers the app in AppHolder at start-up. Subclasses supply the app parameters and may
 * override accountConfig and onAgreementAccepted.
 */
package com.welsalia.common

import android.app.Application

/**
 * The base of the app's Application: it gives the maker's libraries the app's parameters and
 * account configuration, and keeps the device's OAID once it is read.
 */
abstract class AhzyApplication : Application(), IAhzyParamsProvider, AccountConfigProvider {

    var oaid: String? = null

    override fun accountConfig() = AccountConfig()

    /** Starts what waits for the user's consent; the splash calls it when the user agrees. */
    open fun onAgreementAccepted() {}

    override fun onCreate() {
        super.onCreate()
        // Both AppHolder fields are lateinit, so anything that reads them before this point
        // throws.
        AppHolder.app = this
        AppHolder.accountConfigProvider = this
    }
}
