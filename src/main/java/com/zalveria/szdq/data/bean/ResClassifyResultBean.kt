package com.zalveria.szdq.data.bean

/** The groups of one type, each with its resources. */
data class ResClassifyResultBean(val data: List<ResClassifyTypeModel>? = null)
