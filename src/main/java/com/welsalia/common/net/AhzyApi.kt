/*
 * Retrofit declarations of the account, feedback, log, download, goods and version calls. Each one
 * is a suspend function that returns its typed result or throws. RequestCoroutine callers, such as
 * the membership and sign-in view models, receive a throw as onError.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AppVersion
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The maker's account and common server. Answers come in the envelope {code, msg, data}
 * (code 200 = success); the typed results below are the envelope's data. Calls marked NEED-LOGIN
 * are answered locally with 401 while no user is signed in (LoginRequiredInterceptor).
 */
interface AhzyApi {

    /**
     * The NEED-LOGIN header is what marks a call as needing a signed-in user.
     */
    @Headers("NEED-LOGIN: true")
    @GET("/ahzy/user/info")
    suspend fun getUser(): User

    /** Whether the session's token is still signed in. */
    @Headers("NEED-LOGIN: true")
    @GET("/ahzy/user/login/status")
    suspend fun checkLoginStatus(): Boolean

    /**
     * loginId is sent twice: as the path segment and inside the request body.
     */
    @POST("/ahzy/user/login/{loginId}")
    suspend fun login(@Body loginReq: LoginReq, @Path("loginId") loginId: String): LoginResp<User>

    /**
     * The refresh token travels as a query parameter, and the answer has the same shape as
     * login's.
     */
    @POST("/ahzy/user/token/refresh")
    suspend fun refreshToken(@Query("refreshToken") refreshToken: String): LoginResp<User>

    /** The same feedback endpoint the app's MainApi posts to; data is the stored message's id. */
    @POST("/product-config/app/app_opinion_feedback/app")
    suspend fun submitFeedback(@Body feedback: Feedback): Any?

    /** One finished day's log file as JSON {type, error}; data is the stored log's id. */
    @POST("/ahzy/log")
    suspend fun uploadLog(@Body log: RequestBody): Any?

    /** Any file by its absolute url, streamed (APK updates). */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    /** The products of one goods id carrying the tag (e.g. "BUY_DURATION"). */
    @GET("/ahzy/goods")
    suspend fun getGoodsByIdAndTag(@Query("goodId") goodId: String, @Query("tag") tag: String): List<GoodInfo>?

    /** The newest version of the app; the caller compares versionCode with its own. */
    @GET("/ahzy/app/version")
    suspend fun getAppVersion(): AppVersion
}
