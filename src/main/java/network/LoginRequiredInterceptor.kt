/*
 * Lets requests marked with a NEED-LOGIN header through only when AppHolder reports a logged-in
 * user, stripping the marker before sending; otherwise it answers locally.
 */
package network

import android.app.Application
import com.welsalia.common.AppHolder
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.Util
import org.koin.java.KoinJavaComponent

class LoginRequiredInterceptor : Interceptor {
    private val app: Application by lazy { KoinJavaComponent.get<Application>(Application::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the header's presence matters; its value is ignored.
        val needLogin = request.header("NEED-LOGIN") != null
        if (!needLogin || AppHolder.isLoggedIn(app)) return chain.proceed(
            if (needLogin) {
                request.newBuilder().removeHeader("NEED-LOGIN").build()
            } else request
        )
        // A synthetic 401 with an empty body and message "must login" is returned without any
        // network call.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .body(Util.EMPTY_RESPONSE)
            .message("must login")
            .build()
    }

    companion object
}
