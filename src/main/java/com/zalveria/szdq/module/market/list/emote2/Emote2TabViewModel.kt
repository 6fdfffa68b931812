/*
 * Holds the selected tab index, which Emote2TabFragment's page listener keeps updated.
 */
package com.zalveria.szdq.module.market.list.emote2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.module.base.MYBaseViewModel

/**
 * 表情包分类列表
 */
class Emote2TabViewModel(app: Application) :
    MYBaseViewModel(app) {
    val pageIndex = MutableLiveData(0)
}
