/*
 * Fragment extension: toast(msg) forwards to app.audio.ToastUtils.show with this fragment.
 */
package extension

import androidx.fragment.app.Fragment
import app.audio.ToastUtils

fun Fragment.toast(msg: CharSequence) = ToastUtils.show(this, msg)
