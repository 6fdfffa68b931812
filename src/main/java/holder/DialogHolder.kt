/*
 * Wraps a root view behind the create factory; findView and its alias getView look up a child by
 * id and give null when none matches.
 */
package holder

import android.view.View

/** The views of a BaseDialog's layout, found by id under its root view. */
class DialogHolder private constructor(private val rootView: View) {
    fun findView(id: Int): View? = rootView.findViewById(id)

    fun getView(id: Int): View? = findView(id)

    companion object {
        @JvmStatic
        fun create(rootView: View) = DialogHolder(rootView)
    }
}
