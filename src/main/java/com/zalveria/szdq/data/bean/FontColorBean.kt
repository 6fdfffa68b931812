package com.zalveria.szdq.data.bean

/** A text colour ("#rrggbb") offered in the text editor. */
data class FontColorBean(val color: String, var isSelected: Boolean = false)
