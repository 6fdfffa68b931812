/*
 * Stamps each outgoing request with the supplied parameters, app id, channel, version code, an
 * encrypted device number, a timestamp and an encrypted content header, then uses the response
 * Date header to update ServerTime while it is not yet synced. Values the request already carries
 * for deviceNum, timeStamp or content are kept and not regenerated. The companion holds the AES
 * helper and the cached device number that every instance shares.
 */
package network

import android.app.Application
import android.util.Base64
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AppHolder
import com.welsalia.common.IAhzyParamsProvider
import logger.AdLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class ParamsInterceptor(private val netParams: Map<String, Any?>) : Interceptor {
    companion object {
        // Encrypted device id, computed once and reused for all requests
        private var deviceNum: String? = null

        /**
         * Encrypts UTF-8 content with AES/CBC/PKCS5Padding under the fixed key and the given IV
         * string and returns Base64 without line breaks; the IV string must encode to 16 bytes.
         */
        private fun encrypt(content: String, iv: String): String {
            val result = try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val keySpec = SecretKeySpec("0000000000000000".toByteArray(Charsets.UTF_8), "AES")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
                cipher.doFinal(content.toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return Base64.encodeToString(result, Base64.NO_WRAP)
        }

        /**
         * The first result is cached in deviceNum, so later calls return it whatever the receiver
         * string is.
         */
        fun String.toDeviceNum(): String {
            if (deviceNum == null) {
                deviceNum = encrypt(this, "732jdsH3hsh39lnV")
            }
            return deviceNum!!
        }
    }

    private val app: Application by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    private fun addHeaders(request: Request): Request {
        return try {
            val builder = request.newBuilder()
            // Null values are skipped; addHeader appends, so a key the request already has ends up
            // sent twice.
            netParams.keys.forEach { key ->
                val value = netParams[key]
                if (value != null) builder.addHeader(key, value.toString())
            }
            builder.addHeader("appId", (app as IAhzyParamsProvider).getAppId())
            builder.addHeader("channel", AppHolder.getChannel(app))
            builder.addHeader("versionCode", (app as IAhzyParamsProvider).getVersionCode().toString())
            if (request.headers()["deviceNum"] == null) {
                builder.addHeader("deviceNum", DeviceUtil.getDeviceId(app).toDeviceNum())
            }
            // One value feeds both the timeStamp header and the content computation, so the two
            // always match.
            val timeStamp = if (request.headers()["timeStamp"] == null) {
                val s = ServerTime.currentTimeMillis().toString()
                builder.addHeader("timeStamp", s)
                s
            } else {
                request.headers()["timeStamp"]
            }
            if (request.headers()["content"] == null) {
                val content = timeStamp + "CONTENT_SECRET_PLACEHOLDER"
                // This IV is "aes" plus the timestamp, which fills the 16-byte AES block only when
                // the timestamp has 13 characters, as a 13-digit millisecond count does.
                val key = "aes$timeStamp"
                builder.addHeader("content", encrypt(content, key))
            }

            buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(addHeaders(request))
        if (!ServerTime.isSynced()) {
            response.headers().get("Date")?.let { responseDate ->
                AdLogger.debug("intercept, responseDate: $responseDate")
                try {
                    // Date headers use the HTTP format in GMT; a missing or unparsable value is
                    // caught and logged, and the response is still returned unchanged.
                    val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
                    sdf.timeZone = TimeZone.getTimeZone("GMT")
                    val responseTimestamp = sdf.parse(responseDate)?.time
                    AdLogger.debug("responseTimestamp: $responseTimestamp")
                    ServerTime.updateTime(responseTimestamp!!)
                } catch (e: Throwable) {
                    AdLogger.error(e)
                }
            }
        }
        return response
    }
}
