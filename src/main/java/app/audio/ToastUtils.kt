/*
 * Shows short toasts from a context or a fragment. Every named variant ends in the one context
 * overload, so all of them look and behave the same.
 */
package app.audio

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The app's one toast helper: a short Android toast. The names toast.ToastUtils, toast.ToastUtil,
 * utils.ToastUtils, utils.ToastHelper, tools.ToastHelper and tip.TipUtils are type aliases of it,
 * and extension.toast is Fragment.toast. A fragment that is no longer attached shows nothing.
 */
object ToastUtils {
    @JvmStatic
    fun show(context: Context?, msg: CharSequence) {
        // A null context returns at once instead of failing.
        context ?: return
        // The application context is used, so the toast holds no reference to the screen that
        // asked for it.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment, msg: CharSequence) = show(fragment.context, msg)

    /**
     * The names below differ only in name: a warning, error or success looks exactly like a plain
     * message.
     */
    fun showToast(context: Context?, msg: CharSequence) = show(context, msg)
    fun showToast(fragment: Fragment, msg: CharSequence) = show(fragment, msg)
    fun showMessage(fragment: Fragment, msg: CharSequence) = show(fragment, msg)
    fun showTipForToast(fragment: Fragment, msg: CharSequence) = show(fragment, msg)
    fun showInfo(fragment: Fragment, msg: CharSequence) = show(fragment, msg)
    fun showWarning(fragment: Fragment, msg: CharSequence) = show(fragment, msg)
    fun showError(context: Context?, msg: CharSequence) = show(context, msg)
    fun showSuccess(context: Context?, msg: CharSequence) = show(context, msg)
}
