/*
 * Holds the selected font tab index as LiveData, starting at 0.
 */
package com.zalveria.szdq.module.market.list.font

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.module.base.MYBaseViewModel

class FontTabViewModel(app: Application) : MYBaseViewModel(app) {
    val pageIndex = MutableLiveData(0)
}
