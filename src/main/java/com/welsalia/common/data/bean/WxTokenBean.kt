package com.welsalia.common.data.bean

/** The WeChat access token a sign-in exchanges its code for. */
data class WxTokenBean(val accessToken: String? = null, val openid: String? = null, val unionid: String? = null)
