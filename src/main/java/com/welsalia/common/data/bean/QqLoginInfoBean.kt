package com.welsalia.common.data.bean

/** The QQ account a sign-in returns. */
data class QqLoginInfoBean(val openId: String? = null, val accessToken: String? = null, val nickname: String? = null, val avatarUrl: String? = null)
