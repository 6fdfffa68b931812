/*
 * Declares how the app gives the shared libraries its identity, debug flag, version code and
 * account configuration, and which account calls a login API must offer. These are fetching the
 * user, checking login status, signing in and refreshing tokens. Anything that casts the
 * Application or AppHolder's provider relies on these contracts.
 */
package com.welsalia.common

/** What the Application tells the maker's libraries about the app. */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean
    fun getAppId(): String
    fun getAppKey(): String
    fun getVersionCode(): Int
}

/** Hands the maker's libraries the app's account configuration. */
interface AccountConfigProvider {
    fun accountConfig(): AccountConfig
}

/** The screen that signs a user in, when an app supplies its own. */
interface LoginActivityProxy

/** The account calls of the maker's server. */
interface LoginApi {
    suspend fun fetchUser(): com.welsalia.common.data.bean.User
    suspend fun checkLoginStatus(): Any?
    suspend fun login(loginReq: com.welsalia.common.data.bean.LoginReq): com.welsalia.common.data.bean.LoginResp<com.welsalia.common.data.bean.User>
    suspend fun refreshToken(refreshToken: String): com.welsalia.common.data.bean.LoginResp<com.welsalia.common.data.bean.User>
}
