/*
 * Folder and file helpers built on java.io.File: they make folders, test and create files, pick
 * the photo, cache and font paths, and cut a name from a path. getSaveFile relies on getPhotoDir
 * to make the folder, then checks that it really is a directory.
 */
package download

import android.content.Context
import app.audio.StorageUtils
import java.io.File
import java.io.IOException

/**
 * The app's files and folders; util.FileUtils, utils.FileUtils, tools.FileUtils, util.PathUtils
 * and media.PathUtils are type aliases of it. Photos and page images live in filesDir/photo.
 */
object FileUtils {
    /** True when the folder is there or could be made. */
    @JvmStatic
    fun createOrExistsDir(path: String?): Boolean {
        val dir = File(path ?: return false)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    fun ensureDir(path: String?): Boolean = createOrExistsDir(path)

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** True when a new empty file was made. */
    @JvmStatic
    fun createFile(file: File): Boolean = try {
        file.createNewFile()
    } catch (e: IOException) {
        false
    }

    fun getPhotoDir(context: Context): String = File(context.filesDir, "photo").apply { mkdirs() }.path

    fun getImageDir(context: Context): String = getPhotoDir(context)

    /** A new file for a page image, or null when the photo folder cannot be made. */
    fun getSaveFile(context: Context): File? {
        val dir = File(getPhotoDir(context))
        // Names the file after the current milliseconds without creating it, so two calls in the
        // same millisecond get the same name.
        return if (dir.isDirectory) File(dir, "${System.currentTimeMillis()}.jpg") else null
    }

    fun getCacheDirPath(context: Context): String = context.cacheDir.path

    /** The fonts are the files DownloadUtils writes, so this is the download folder, with "/". */
    fun getFontDir(context: Context): String = StorageUtils.getDownloadDir(context) + File.separator

    /**
     * Keeps the text after the last separator: a/b/c.png gives c.png, a path without a separator
     * comes back whole, and null gives "".
     */
    fun getFileName(path: String?): String = path?.substringAfterLast(File.separatorChar) ?: ""
}
