/*
 * Measures intervals with the monotonic elapsedRealtime clock, so changing the wall clock does not
 * affect which clicks pass.
 */
package listener

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to callback only when at least interval ms (500 when null) have passed since
 * the last click it passed on; quicker clicks are dropped.
 */
class DebouncedClickListener(interval: Int?, private val callback: View.OnClickListener) :
    View.OnClickListener {

    private val interval = (interval ?: 500).toLong()
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // Dropped clicks leave lastClickTime alone: with 300 ms, clicks at 1000, 1200 and 1300
        // pass, drop and pass.
        if (last == null || now - last >= interval) {
            lastClickTime = now
            callback.onClick(v)
        }
    }
}
