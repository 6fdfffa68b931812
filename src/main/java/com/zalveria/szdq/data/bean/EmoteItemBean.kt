package com.zalveria.szdq.data.bean

/** One text emote. */
data class EmoteItemBean(val text: String? = null)
