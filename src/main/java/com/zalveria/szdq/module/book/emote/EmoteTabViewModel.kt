/*
 * Holds the index of the page selected in EmoteTabFragment, starting at the first page.
 */
package com.zalveria.szdq.module.book.emote

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalveria.szdq.module.base.MYBaseViewModel

class EmoteTabViewModel(app: Application) : MYBaseViewModel(app) {
    val selectedTab = MutableLiveData(0) // Default tab (first)
}
