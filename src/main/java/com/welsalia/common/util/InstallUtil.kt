/*
 * Handles a downloaded APK from permission to install. It checks for the install permission and
 * opens the screen that grants it, then streams the response to disk and hands the finished file
 * to AppInstallUtils. writeToFile reads on the caller's dispatcher and switches to the main thread
 * only to report progress and start the installer.
 */
package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.welsalia.base.util.AppInstallUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/** Installing a downloaded APK: the install permission and writing the download to a file. */
object InstallUtil {

    /** Whether the app may ask the system to install packages (always, before Android 8). */
    fun isInstallPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()

    /** Whether installs from outside the app store are allowed (the pre-Android 8 global switch). */
    @Suppress("DEPRECATION")
    fun isUnknownSourceAllowed(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.packageManager.canRequestPackageInstalls()
        else Settings.Secure.getInt(context.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1

    /** Opens the system screen where the user allows this app to install packages. */
    fun requestInstallPermission(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 the install permission is granted per app, hence the package URI.
            // Before that the switch sits in the security settings.
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        } else Intent(Settings.ACTION_SECURITY_SETTINGS)
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Writes [body] to [path] (through a temporary file, so a broken download leaves nothing at
     * [path]), reporting (total, loaded) bytes on the main thread as each percent passes, then
     * starts the installer for the file. A read or write failure only drops the partial file.
     */
    suspend fun writeToFile(context: Context, body: ResponseBody, path: String, progress: (Long, Long) -> Unit) {
        val temp = File("$path.tmp")
        // contentLength() is -1 when the length is unknown, which turns off the per-percent
        // reports.
        val total = body.contentLength()
        var loaded = 0L
        // -1 differs from every real percent, so the first chunk is always reported.
        var percent = -1L
        try {
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        loaded += read
                        // Reports only when the whole percent changes and the download is not
                        // complete. For example, with total 200000, 8192 bytes give 4 and 16384
                        // give 8, each reported once. The full report is left for after the
                        // rename.
                        if (total > 0 && loaded < total && loaded * 100 / total != percent) {
                            percent = loaded * 100 / total
                            val now = loaded
                            withContext(Dispatchers.Main) { progress(total, now) }
                        }
                    }
                }
            }
            // renameTo signals failure by returning false, so it is turned into an IOException to
            // reach the cleanup below.
            if (!temp.renameTo(File(path))) throw IOException("cannot move the download to $path")
        } catch (e: IOException) {
            e.printStackTrace()
            temp.delete()
            // A failed download reports no final progress and starts no installer.
            return
        }
        withContext(Dispatchers.Main) {
            // With an unknown length the loaded count is given as the total, so the last report
            // reads as complete.
            progress(if (total > 0) total else loaded, loaded)
            AppInstallUtils.installApk(context, path)
        }
    }
}
