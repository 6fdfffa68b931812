package com.zalveria.szdq.data.bean

/** The cut parts of one resource (getCutImg). */
data class ResInfoModel(val data: List<ResourcesItemModel>? = null)
