package com.zalveria.szdq.data.bean

/** A text size step offered in the text editor. */
data class FontSizeBean(val size: Int, var isSelected: Boolean = false)
