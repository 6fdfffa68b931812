package com.zalveria.szdq.module.set

import android.os.Looper
import com.welsalia.common.AhzyApplication
import org.robolectric.Shadows.shadowOf

/** The Application the settings and membership tests run under: the app's parameters (appId = package). */
class SettingsTestApp : AhzyApplication() {
    override fun isDebug() = false
    override fun getAppId(): String = packageName
    override fun getAppKey() = "szdq"
    override fun getVersionCode() = 1
}

/** Runs the main looper until [done] (requests finish on IO, their callbacks on main). */
fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
