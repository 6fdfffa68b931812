package com.zalveria.szdq.data.event

import com.zalveria.szdq.data.bean.BrushEventModel

/**
 * Des:返回画笔详情
 **/
data class DrawBrushResEvent(val brushEventModel: BrushEventModel) {

}
