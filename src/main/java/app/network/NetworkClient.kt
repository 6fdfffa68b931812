/*
 * Builds Retrofit instances on OkHttp with millisecond timeouts, all sharing one Moshi instance
 * for JSON conversion. Subclasses call genRetrofitClient, which builds the OkHttp client first and
 * passes its builder through customizeClient, then passes the Retrofit builder through
 * customizeRetrofit before building. An override of customizeRetrofit that skips super loses the
 * Moshi converter factory.
 */
package app.network

import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.welsalia.base.net.convert.ObjectNumberAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter as DateAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

open class NetworkClient {

    companion object {
        /**
         * Moshi consults adapters in the order they were added, so ObjectNumberAdapter.FACTORY is
         * asked before the reflective Kotlin factory.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(ObjectNumberAdapter.FACTORY)
            .add(AdapterFactory())
            .add(Date::class.java, DateAdapter())
            .add(CustomizeJsonAdapters())
            .build()
    }

    open fun customizeClient(builder: OkHttpClient.Builder) {}

    open fun customizeRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    protected fun createOkHttpClient(connectTimeout: Long, readTimeout: Long, writeTimeout: Long): OkHttpClient {
        val httpBuilder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        // Runs after the timeouts are set, so an override may replace them or add interceptors.
        customizeClient(httpBuilder)
        return httpBuilder.build()
    }

    /**
     * Each default is 10000 ms, that is 10 seconds.
     */
    protected fun genRetrofitClient(baseUrl: String,
                                    connectTimeout: Long = 10000,
                                    readTimeout: Long = 10000,
                                    writeTimeout: Long = 10000): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient(connectTimeout, readTimeout, writeTimeout))
            .let {
                // Runs after baseUrl and client are set, so an override can still change either.
                customizeRetrofit(it)
                it.build()
            }
    }
}
