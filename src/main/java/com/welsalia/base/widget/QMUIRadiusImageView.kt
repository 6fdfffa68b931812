package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * QMUI's rounded image view under the base library's name (the settings avatar).
 */
class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
