/*
 * Builds the client behind RequestApi: unlike AhzyNetworkConfig it always installs the custom TLS
 * settings with the app hostname verifier, adds only header and logging interceptors, and adds no
 * converter to the Retrofit builder.
 */
package network

import android.app.Application
import app.network.NetworkClient
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/**
 * 服务器网络client构建
 */
class AppNetworkConfig : NetworkClient() {

    override fun customizeRetrofit(builder: Retrofit.Builder) {
    }

    override fun customizeClient(builder: OkHttpClient.Builder) {
        builder
            .hostnameVerifier(SslUtil.getAppHostnameVerifier())
            .sslSocketFactory(SslUtil.getSslSocketFactory(), SslUtil.getTrustManager())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                    // Body logging is decided once, while the client is customized, from the
                    // provider's debug flag.
                    setLevel(if ((KoinJavaComponent.inject<Application>(Application::class.java)
                                .value as IAhzyParamsProvider).isDebug()
                    ) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
                }
            )
    }


    val requestApi: RequestApi
        get() {
            // The address is rebuilt from ApiConfig on each read, so changed scheme, host or port
            // values reach the next RequestApi created.
            val baseUrl =
                ApiConfig.scheme + "://" + ApiConfig.host + ":" + ApiConfig.port + "/"
            val retrofit = genRetrofitClient(baseUrl)
            return retrofit.create(RequestApi::class.java)
        }

}
