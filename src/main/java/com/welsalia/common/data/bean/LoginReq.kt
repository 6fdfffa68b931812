package com.welsalia.common.data.bean

/** A sign-in request. */
data class LoginReq(val loginId: String? = null)
