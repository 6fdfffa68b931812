/*
 * Hands an apk file to the system installer as a file Uri in an ACTION_VIEW intent.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

object AppInstallUtils {
    /** Opens the system installer for the apk at [path]. */
    @JvmStatic
    fun installApk(context: Context, path: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the installer.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
