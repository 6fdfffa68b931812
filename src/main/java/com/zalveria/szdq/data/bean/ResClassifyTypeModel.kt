package com.zalveria.szdq.data.bean

/**
 * A resource type (first level: 背景/画笔/贴纸/封面) or a group under it (second level), with the
 * group's resources when the server sends them.
 */
data class ResClassifyTypeModel(
    val id: Long = 0,
    val label: String? = null,
    var selected: Boolean = false,
    val appResourceVoList: List<ResourcesItemModel>? = null
)
