package com.welsalia.common

import android.app.Application
import android.content.Context
import android.os.SystemClock
import app.local.prefs.AppPreferences
import com.welsalia.common.data.bean.User

/** The signed-in user and the app's channel, for every screen; reached as AppHolder, AppHolder.holder or AppHolder.instance. */
class AppHolder {
    companion object {
        val holder get() = this
        val instance get() = this

        lateinit var app: Application
        lateinit var accountConfigProvider: AccountConfigProvider

        fun getChannel(context: Context): String = ChannelHelper.getChannel(context)

        fun getUser(context: Context): User? = AppPreferences.getUser(context)

        fun getAppUser(context: Context) = getUser(context)

        fun isLoggedIn(context: Context) = getUser(context) != null

        fun isLoggedIn() = isLoggedIn(app)

        fun isVip(context: Context) = getUser(context)?.mStatus == true

        /**
         * When (SystemClock.elapsedRealtime) the app last put a permission request to the user,
         * whose system dialog takes the app to the background for a moment; 0 before any.
         */
        var lastPermissionRequestTime = 0L
            private set

        fun onRequestPermission() {
            lastPermissionRequestTime = SystemClock.elapsedRealtime()
        }
    }
}
