package com.welsalia.common.data.bean

/** A feedback message as posted to the server. */
data class Feedback(
    val appCode: String? = null,
    val channel: String? = null,
    val content: String = "",
    val deviceId: String = "",
    val versionCode: Int = 0,
    val contactWay: String? = null
)
