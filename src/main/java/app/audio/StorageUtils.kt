/*
 * Gives the path of the download folder, a subfolder of the app's private files directory, as a
 * string.
 */
package app.audio

import android.content.Context
import java.io.File

object StorageUtils {
    /** The folder downloads are written to (no trailing "/"); DownloadUtils makes it. */
    @JvmStatic
    fun getDownloadDir(context: Context): String = File(context.filesDir, "download").path
}
