package com.zalveria.szdq.data.bean

/** A resource-level answer whose data is a list of types or groups. */
data class ResClassTypeBean(val data: List<ResClassifyTypeModel>? = null)
