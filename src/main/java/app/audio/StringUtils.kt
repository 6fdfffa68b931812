/*
 * Small static helpers: an emptiness test across several value types, copying plain text to the
 * system clipboard, and opening a QQ group through a deep link.
 */
package app.audio

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

object StringUtils {
    /** Null, or an empty text, array or collection (callers pass strings, float arrays, beans). */
    @JvmStatic
    fun isEmpty(value: Any?): Boolean = when (value) {
        // Any type not listed below, such as an IntArray or a Map, counts as non-empty even when
        // it holds nothing.
        null -> true
        is CharSequence -> value.isEmpty()
        is FloatArray -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean = !isEmpty(value)

    /**
     * The clip has no label, and it replaces whatever the clipboard held before.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** Opens QQ on the group with this key; throws ActivityNotFoundException without QQ. */
    fun joinQQGroup(activity: Activity, key: String) {
        // The key is appended as given, with no URL encoding, so it must already be valid inside
        // the nested query string.
        val url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr" +
            "%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
