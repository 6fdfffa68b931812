/*
 * Loads the market's classify types from MainApi, parses the response body with Gson and builds
 * tab titles from their labels. Results go to the single registered ClassifyCallback, which
 * receives onDataLoaded after titles are filled, or onError on failure.
 */
package com.zalveria.szdq.module.market

import android.app.Application
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi

class MarketManageViewModel(private val app: Application, private val mainApi: MainApi) : MYBaseViewModel(app) {
    private var callback: ClassifyCallback? = null
    /**
     * 分类类型
     */
    var classifyTypes: List<ResClassifyTypeModel>? = null
    var titles = mutableListOf<String>()
        private set

    /**
     * Fetches the types; the page calls it once its callback is registered, and again on retry.
     */
    fun refresh() {
        // A new list on each call keeps titles from an earlier load from being appended to.
        titles = arrayListOf()
        execute {
            val body = mainApi.fetchMarketResources("RESOURCE_POOL", "YOUR_RESOURCE_KEY").body()
            val tmp = Gson().fromJson(body?.string(), ResClassTypeBean::class.java)
            // When the body is missing and parsing yields null, the previous classifyTypes are
            // kept.
            if (tmp != null) {
                classifyTypes = tmp.data
            }
        }.onSuccess {
            // Titles follow classifyTypes order and skip null labels.
            classifyTypes?.forEach {
                if (it.label != null)
                    titles.add(it.label)
            }
            callback?.onDataLoaded()
        }.onError {
            callback?.onError()
        }
    }
    interface ClassifyCallback {
        fun onError()
        fun onDataLoaded()
    }

    fun registerCallback(action: ClassifyCallback) {
        callback = action
    }
}
