package com.welsalia.common.data.bean

/** The newest app version the server offers, as the update dialog needs it. */
data class AppVersion(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val forceUpdate: Boolean = false,
    val useDownloadUrl: Boolean = false,
    val downloadUrl: String? = null
)
