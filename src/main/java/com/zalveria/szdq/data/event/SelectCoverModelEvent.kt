package com.zalveria.szdq.data.event

import com.zalveria.szdq.data.bean.ResourcesItemModel

/**
 * Des: 选中记账本封面或则底图
 **/
data class SelectCoverModelEvent(val resourcesItemModel: ResourcesItemModel)
