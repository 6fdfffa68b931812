/*
 * Formats dates in the default time zone with a new SimpleDateFormat on every call, because one
 * instance must not be shared between threads.
 */
package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts of the books; util.DateUtils is a type alias of it. */
object DateUtils {
    /** A book's time, e.g. 2024-05-01. */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)

    fun toTime(date: Date): String = formatDate(date)

    /** The home header, e.g. 2024年05月01日. */
    fun formatHeaderDate(date: Date): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
}
