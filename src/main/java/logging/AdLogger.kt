/*
 * Static-style Logcat wrapper: debug calls go to Log.d, error calls to Log.e and wtf to Log.wtf,
 * all under one tag.
 */
package logging

import android.util.Log

/** The app's one logger; the packages logger, log, adlog and util name it too (type aliases). */
class AdLogger {
    companion object {
        private const val TAG = "AdLogger"

        /** For the `AdLogger.logger.log(...)` call form. */
        val logger get() = this

        fun log(msg: String) { Log.d(TAG, msg) }
        fun d(msg: String) = log(msg)
        fun debug(msg: String) = log(msg)
        fun e(msg: String) { Log.e(TAG, msg) }
        fun logError(msg: String) = e(msg)
        fun error(t: Throwable) { Log.e(TAG, t.message, t) }
        fun wtf(msg: String) { Log.wtf(TAG, msg) }

        fun String.asLog() = log(this)
    }
}
