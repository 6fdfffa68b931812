/*
 * A page state with its kind, an optional message, and the cause passed in as e, kept as error.
 */
package com.welsalia.base.arch

/** The page states that PageStateManager shows; EMPTY is the "else" branch there. */
enum class PageStateType { NORMAL, LOADING, EMPTY, ERROR }

/** A page state with its optional message and the error that caused it. */
class PageStateValue(val type: PageStateType, val message: String? = null, e: Throwable? = null) {
    val error: Throwable? = e
}
