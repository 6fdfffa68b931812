package com.zalveria.szdq.data.bean

/** One picture of the phone's album. */
data class AlbumBean(
    val filePath: String? = null,
    val isPhoto: Boolean = false,
    var isSelected: Boolean = false
)
