/*
 * Fetches a resource pool through MainApi and parses the raw body with Gson into a ResResultBean.
 * It then filters the bean's data into coverList by lock flag, using the cover index passed in the
 * bundle. Member status is read once from the stored user at construction and is used to clear the
 * lock flags of locked items. Callers set listener before calling loadCovers, which reports the
 * outcome through the callbacks chained on launch; coverList is refilled in place, so it should be
 * read after onSuccess.
 */
package com.zalveria.szdq.module.book.cover

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AppHolder
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResResultBean
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi

class CoverListViewModel(
    private val application: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(application) {

    /**
     * Defaults to 0 when the bundle lacks the key, which selects the free-cover filter in
     * loadCovers.
     */
    val coverIndex = bundle.getInt("intent_select_cover_index", 0)
    val tabIndex = MutableLiveData(0)
    val coverList = arrayListOf<ResourcesItemModel>()

    /**
     * Stays null when no user is stored, and loadCovers treats null the same as a non-member.
     */
    var memberStatus: Boolean? = null
    var listener: CoverListCallback? = null

    init {
        AppHolder.holder.getUser(application)?.let {
            memberStatus = it.mStatus
        }
    }

    fun loadCovers() {
        launch {

            // A null body skips parsing and filtering, leaving coverList unchanged.
            mainApi.fetchFirstResources("RESOURCE_POOL", "YOUR_RESOURCE_POOL_ID").body()
                ?.let { body ->
                    val json = body.string()
                    val bean =
                        Gson().fromJson<ResResultBean?>(json, ResResultBean::class.java)
                    val lists = bean?.let {
                        return@let it.data
                    }
                    // The list is cleared only when Gson returns a bean, so a bean whose data is
                    // null still empties it.
                    if (bean != null) {
                        coverList.clear()
                    }
                    if (lists != null) {
                        // Index 0 lists free covers; the other tab lists locked ones, unlocked for members
                        for (item in lists) {
                            if (coverIndex == 0) {
                                if (item.lockFlag != 0) continue
                            } else {
                                if (item.lockFlag != 1) continue
                                // For example, with memberStatus true an item with lockFlag 1 is
                                // kept with lockFlag 0; with null or false it keeps 1. The parsed
                                // item itself is changed.
                                val status = memberStatus ?: false
                                if (status) {
                                    item.lockFlag = 0
                                }
                            }
                            coverList.add(item)
                        }
                    }
                }

        }
            .onSuccess { listener?.onSuccess() }
            .onError { listener?.onError() }
    }

    interface CoverListCallback {
        fun onSuccess()

        fun onError()
    }
}
