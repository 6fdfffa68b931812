/*
 * Holds optional title, message, button labels and colors for a two-button dialog; the click
 * handlers ignore their View and call onPositive or onNegative, which do nothing unless
 * overridden.
 */
package ui.dialog

import android.view.View

open class DialogParams(
    val title: String? = null,
    val message: String? = null,
    val negativeLabel: String? = null,
    val positiveLabel: String? = null,
    val negativeColor: Int? = null,
    val positiveColor: Int? = null,
) {
    open fun onPositive() {
    }

    open fun onNegative() {
    }

    fun onNegativeClick(view: View) {
        onNegative()
    }

    fun onPositiveClick(view: View) {
        onPositive()
    }
}
