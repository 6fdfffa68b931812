package com.zalveria.szdq.data.bean

/** One group of text emotes. */
data class EmoteBean(val list: List<EmoteItemBean> = emptyList())
