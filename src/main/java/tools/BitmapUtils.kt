/*
 * Encodes bitmaps to PNG files and draws a view into a new ARGB_8888 bitmap at the view's current
 * size.
 */
package tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.FileOutputStream
import java.io.IOException

/**
 * Bitmaps to files and views to bitmaps; utils.ImageUtils and tools.ViewUtils are type aliases of
 * it, and util.writeBitmap / util.toBitmap call it.
 */
object BitmapUtils {
    /**
     * Writes the bitmap to path as PNG (stickers keep their transparency, whatever the file ending);
     * name is the file's name, already part of path. False when nothing could be written.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, path: String, name: String?): Boolean {
        bitmap ?: return false
        return try {
            // Returns the result of compress. For PNG the quality of 100 is ignored, and a missing
            // folder throws FileNotFoundException, which the catch below turns into false.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** What the view shows now, at its size. */
    fun viewToBitmap(view: View): Bitmap {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
