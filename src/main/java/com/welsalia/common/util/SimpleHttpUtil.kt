// The maker's small HTTP helper, written from its one caller (the cut-out screen's token call): a
// GET with query parameters whose JSON answer Gson reads into the asked type. Requests for the
// Baidu AI host https://aip.baidubce.com/ go to system property szdq.baiduUrl when it is set (the
// Baidu AI stand-in, stubs/baiduai, sets it to its address on this machine).
package com.welsalia.common.util

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

object SimpleHttpUtil {

    /**
     * The prefix that resolve() swaps for the configured address.
     */
    private const val BAIDU_AI = "https://aip.baidubce.com/"

    /**
     * One client, built on first use and shared by every request.
     */
    private val client by lazy { OkHttpClient() }

    /** The url, with the Baidu AI host replaced by the szdq.baiduUrl setting when there is one. */
    fun resolve(url: String): String {
        // Read on each call. Without the property every url passes unchanged.
        val local = System.getProperty("szdq.baiduUrl") ?: return url
        // Only the prefix is replaced: BAIDU_AI followed by a path p becomes the property value
        // followed by p, so the value should end with a slash.
        return if (url.startsWith(BAIDU_AI)) local + url.removePrefix(BAIDU_AI) else url
    }

    /**
     * Built only through get(url). Params stay on the object, so a second request() sends them
     * again.
     */
    class SimpleRequest private constructor(private val url: String) {

        /**
         * Keeps insertion order for the query string. Adding a key again replaces its value.
         */
        private val params = LinkedHashMap<String, String>()

        fun addParam(key: String, value: String) = apply { params[key] = value }

        /** The answer read as T; a failure (no connection, an HTTP error, unreadable JSON) is the Result's exception. */
        suspend inline fun <reified T> request(): Result<T> = request(T::class.java)

        /**
         * The blocking call runs on the IO dispatcher. runCatching turns any throw, including a
         * malformed url rejected by HttpUrl.get, into a failed Result.
         */
        suspend fun <T> request(type: Class<T>): Result<T> = withContext(Dispatchers.IO) {
            runCatching {
                val builder = HttpUrl.get(resolve(url)).newBuilder()
                params.forEach { (key, value) -> builder.addQueryParameter(key, value) }
                client.newCall(Request.Builder().url(builder.build()).get().build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                    // Gson yields null for an empty body, which becomes a failure rather than a
                    // null T.
                    Gson().fromJson(response.body()!!.string(), type) ?: throw IOException("empty answer")
                }
            }
        }

        companion object {
            fun get(url: String) = SimpleRequest(url)
        }
    }
}
