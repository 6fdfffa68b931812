/*
 * Builds new mutable lists on each call, so one screen's isSelected marks never reach another.
 * Sizes are steps, so step 9 gives 26 sp.
 */
package com.zalveria.szdq.data.constants

import android.app.Activity
import com.zalveria.szdq.data.bean.FontColorBean
import com.zalveria.szdq.data.bean.FontSizeBean

/** The text editor's fixed choices; the first of each list is the default. */
object LocalDataUtils {

    /**
     * Colours are hex strings, with black first as the default.
     */
    @JvmStatic
    fun getFontColorData(activity: Activity): MutableList<FontColorBean> = listOf(
        "#000000", "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"
    ).mapTo(mutableListOf()) { FontColorBean(it) }

    /** Size steps: the text size is the step plus 17 sp, so the first step gives 17 sp. */
    @JvmStatic
    fun getFontSizeData(activity: Activity): MutableList<FontSizeBean> = listOf(
        0, 3, 6, 9, 12, 15, 18
    ).mapTo(mutableListOf()) { FontSizeBean(it) }
}
