// The app's body segmentation helper, written from its caller (the cut-out screen): posts the
// picture to the body_seg url, saves the returned foreground (a PNG with a transparent background)
// and hands its path back on the main thread. The Baidu AI host goes to the szdq.baiduUrl setting
// as in SimpleHttpUtil (the stand-in service in stubs/baiduai).
package helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.Toast
import com.google.gson.JsonParser
import com.welsalia.common.util.SimpleHttpUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

object ImageSegmentUtil {

    interface Callback {
        fun onResult(filePath: String?)
    }

    /**
     * One client, made on first use and reused by every request.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Runs on a worker thread. On success the callback gets the path of the cut-out PNG in the
     * app's cache folder; on failure it is not called and a toast tells why.
     */
    fun requestSegmentation(activity: Activity?, url: String, imagePath: String?, callback: Callback) {
        // Without an activity nothing is sent and the callback is not called.
        activity ?: return
        val main = Handler(Looper.getMainLooper())
        Thread {
            // Any exception from reading the file, making the call or decoding the answer becomes
            // a failure whose message the toast shows.
            val result = try {
                Result.success(segment(activity, url, imagePath))
            } catch (e: Exception) {
                Result.failure(e)
            }
            main.post {
                result.onSuccess { callback.onResult(it) }
                    .onFailure { Toast.makeText(activity, "抠图失败：${it.message}", Toast.LENGTH_SHORT).show() }
            }
        }.start()
    }

    private fun segment(activity: Activity, url: String, imagePath: String?): String {
        // A null path fails with "no picture"; the whole picture is read into memory before it is
        // encoded.
        val image = File(imagePath ?: throw IOException("no picture")).readBytes()
        // NO_WRAP keeps the Base64 text on one line for the form field named image.
        val form = FormBody.Builder().add("image", Base64.encodeToString(image, Base64.NO_WRAP)).build()
        val answer = client.newCall(Request.Builder().url(SimpleHttpUtil.resolve(url)).post(form).build()).execute().use {
            // A non-2xx status fails with its code, e.g. "HTTP 500", and use closes the response
            // either way.
            if (!it.isSuccessful) throw IOException("HTTP ${it.code()}")
            JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
        // Without a foreground field, the answer's error_msg becomes the failure text, or "no
        // result" when that is missing too.
        val foreground = answer.get("foreground") ?: throw IOException(answer.get("error_msg")?.asString ?: "no result")
        val file = File(activity.cacheDir, "cutout_${System.currentTimeMillis()}.png")
        file.writeBytes(Base64.decode(foreground.asString, Base64.DEFAULT))
        return file.absolutePath
    }
}
