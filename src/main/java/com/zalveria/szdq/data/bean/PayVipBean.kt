package com.zalveria.szdq.data.bean

/** One purchase notice: its text and its icon (mipmap id). */
data class PayVipBean(val name: String, val resId: Int)
