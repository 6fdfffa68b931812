package com.welsalia.common.data.bean

/** Tokens of a signed-in session. */
data class AuthTokenInfo(val accessToken: String? = null, val refreshToken: String? = null)
