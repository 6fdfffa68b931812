/*
 * Holds the permission list the app requests. The list is picked once, when Constants is first
 * loaded, from the running Android version; 33 is Android 13's API level.
 */
package com.zalveria.szdq.data.constants

import android.Manifest
import android.os.Build

object Constants {

    /**
     * What the album, the camera photo and the font files need: the images permission from Android
     * 13 on, reading and writing storage before.
     */
    @JvmField
    val MANIFEST_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
