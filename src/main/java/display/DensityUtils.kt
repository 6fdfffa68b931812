/*
 * Converts dp to pixels and reports the screen's width and height, all from one DisplayMetrics
 * lookup that every function shares.
 */
package display

import android.content.Context
import android.content.res.Resources

/**
 * dp to px and the screen size; util.DensityUtil, util.DensityUtils, ui.DisplayUtils and
 * display.ScreenUtils are type aliases of it. Without a context the system metrics are used.
 */
object DensityUtils {
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * metrics(context).density + 0.5f).toInt()

    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics
}
