package com.zalveria.szdq.data.bean

/** A chosen brush: type 1 pattern, 4 thin tape, other values tape. */
data class BrushEventModel(val type: Int, val url: String?, val resourceInfoId: Long)
