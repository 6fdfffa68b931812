/*
 * Configures a NetworkClient whose OkHttp stack gates login-only requests, adds common and
 * encrypted headers and logs bodies in debug builds, then exposes AhzyApi built against the
 * ApiConfig address.
 */
package network

import android.app.Application
import app.network.NetworkClient
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.net.AhzyApi
import interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class AhzyNetworkConfig : NetworkClient() {
    /**
     * Evaluated on every read, so each access goes through genRetrofitClient again.
     */
    val api: AhzyApi get() = genRetrofitClient().create(AhzyApi::class.java)

    override fun customizeRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(ConverterFactory.create(moshi))
    }

    override fun customizeClient(builder: OkHttpClient.Builder) {
        // The custom hostname verifier and socket factory are installed only for https; plain http
        // keeps OkHttp defaults.
        if (ApiConfig.scheme == "https") {
            builder
                .hostnameVerifier(SslUtil.getHostnameVerifier())
                .sslSocketFactory(SslUtil.getSslSocketFactory(), SslUtil.getTrustManager())
        }
        // Application interceptors run in the order added, so a login-gated request gets its 401
        // before any headers are built, and the logger, added last, records the request as finally
        // sent.
        builder.addInterceptor(LoginRequiredInterceptor())
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(ParamsInterceptor(NetParamsHolder.getNetParams()))
        builder.addInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                setLevel(if ((KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzyParamsProvider).isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
            })
    }

    protected fun genRetrofitClient(): Retrofit {
        return genRetrofitClient(baseUrl)
    }

    open val baseUrl: String
        get() = (ApiConfig.scheme + "://" + ApiConfig.host + ":" + ApiConfig.port + "/")
}
