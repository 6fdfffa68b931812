package com.zalveria.szdq.data.bean

/** All fonts: file names and icon names paired by index, each behind its prefix. */
data class FontDataModel(
    val fonts: List<String>? = null,
    val icons: List<String>? = null,
    val fontPrefix: String? = null,
    val iconPrefix: String? = null
)
