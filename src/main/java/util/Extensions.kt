/*
 * Extension shortcuts over BitmapUtils and FileUtils, so activities and views can call them
 * directly; isNotNull works on any value, including a null receiver.
 */
package util

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import download.FileUtils
import tools.BitmapUtils

fun View.toBitmap(): Bitmap = BitmapUtils.viewToBitmap(this)

fun Activity.writeBitmap(bitmap: Bitmap, path: String, name: String?) = BitmapUtils.saveBitmap(this, bitmap, path, name)

fun Activity.getPhotoDir(): String = FileUtils.getPhotoDir(this)

fun Any?.isNotNull(): Boolean = this != null
