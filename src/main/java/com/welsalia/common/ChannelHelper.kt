/*
 * Reads install facts from the package manager: the channel from the manifest's meta-data and, in
 * CommonHelper, a one-line version string.
 */
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager

/** The app's distribution channel: the manifest's CHANNEL meta-data, "official" without it. */
object ChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "official"
}

object CommonHelper {
    /** The app's package, version name and version code, e.g. "com.zalveria.szdq 1.0.0 (1)". */
    @JvmStatic
    fun getAppInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionCode is deprecated; suppressing the warning keeps the int form, which every API
        // level provides.
        @Suppress("DEPRECATION")
        return "${context.packageName} ${info.versionName} (${info.versionCode})"
    }
}
