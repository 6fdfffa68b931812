/*
 * Adds a Bearer Authorization header, built from the stored access token, to outgoing OkHttp
 * requests. The token is read from AppPreferences on every request, so a changed token applies
 * from the next call without rebuilding the client.
 */
package interceptor

import android.app.Application
import app.local.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

/** Sends the signed-in session's access token (saved at sign-in) with each request. */
class HeaderInterceptor : Interceptor {
    /**
     * Resolved from Koin on the first request that passes through, so Koin must be started before
     * any request is made.
     */
    private val app by lazy { KoinJavaComponent.get<Application>(Application::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = AppPreferences.getAuthTokenInfo(app)?.accessToken
        // With no token, an empty token or a caller-set Authorization header, the request goes on
        // unchanged.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
