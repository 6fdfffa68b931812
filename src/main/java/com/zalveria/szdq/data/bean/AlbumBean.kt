package com.zalveria.szdq.data.bean

/** One cell of the album grid (utils.AlbumUtils): a photo's path, or the camera cell. */
class AlbumBean(val filePath: String?, val isPhoto: Boolean) {
    var isSelected: Boolean = false
}
