package com.welsalia.common.data.bean

/** The answer to a sign-in or token refresh: the user and the session's tokens. */
data class LoginResp<T>(val user: T? = null, val authTokenInfo: AuthTokenInfo? = null)
