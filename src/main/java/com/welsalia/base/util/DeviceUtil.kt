/*
 * Returns one id per device: ANDROID_ID when it is present and non-empty, otherwise a UUID stored
 * under device_id.
 */
package com.welsalia.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

typealias DeviceUtils = DeviceUtil

/** The device id: Android's ANDROID_ID, or a random id kept in the app's preferences where there is none. */
object DeviceUtil {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let { if (it.isNotEmpty()) return it }
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // The UUID is created only when none is stored, and apply saves it in the background, so
        // later calls return the same id.
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}
