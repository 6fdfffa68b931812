/*
 * Builds the album list's data: a camera cell first, then one photo for each MediaStore row, taken
 * by its file path.
 */
package utils

import android.content.Context
import android.provider.MediaStore
import com.zalveria.szdq.data.bean.AlbumBean

object AlbumUtils {
    /**
     * The album list: first the camera cell (no path, not a photo), then the device's photos from
     * MediaStore, newest first. Reading them needs the storage / media permission.
     */
    fun loadPhotos(context: Context): List<AlbumBean> {
        val photos = mutableListOf(AlbumBean(null, false))
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) photos.add(AlbumBean(cursor.getString(0), true))
        }
        return photos
    }
}
