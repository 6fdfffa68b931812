package com.welsalia.common.data.bean

/** A membership product as the goods list sends it. */
data class GoodInfo(
    val id: Long? = null,
    val name: String? = null,
    val originalPrice: Double? = null,
    val realPrice: Double = 0.0,
    val displaySwitch: Boolean? = null
)
