/*
 * View model that the cover management fragment injects and binds to its layout.
 */
package com.zalveria.szdq.module.book.cover

import android.app.Application
import com.zalveria.szdq.module.base.MYBaseViewModel

class CoverManageViewModel(
    private val application: Application
) : MYBaseViewModel(application) {

    private val mediaTypes = arrayOf("视频", "音频", "图集")
}
