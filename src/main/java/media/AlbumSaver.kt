/*
 * Inserts a bitmap into MediaStore's image collection; insertImage returns the new item's URI
 * text, or null when the insert fails.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object AlbumSaver {
    /** Puts the bitmap into the system gallery under this title; false when that failed. */
    fun saveBitmap(context: Context, bitmap: Bitmap, title: String): Boolean =
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, null) != null
}
