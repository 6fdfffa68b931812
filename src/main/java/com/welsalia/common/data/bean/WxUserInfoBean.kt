package com.welsalia.common.data.bean

/** The WeChat account a sign-in returns. */
data class WxUserInfoBean(val openid: String? = null, val unionid: String? = null, val nickname: String? = null, val headimgurl: String? = null)
