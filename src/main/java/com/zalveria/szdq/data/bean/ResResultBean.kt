package com.zalveria.szdq.data.bean

/** A resource-level answer whose data is a list of resources. */
data class ResResultBean(val data: List<ResourcesItemModel>? = null)
