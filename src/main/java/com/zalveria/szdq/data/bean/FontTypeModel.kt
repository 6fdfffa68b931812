package com.zalveria.szdq.data.bean

/** A font offered for text: name is its icon url, value the font's url or local path. */
data class FontTypeModel(
    var name: String? = null,
    var value: String? = null,
    var isSelected: Boolean = false
)
