/*
 * Fetches the categories of one market type as raw JSON and parses them with Gson. The parsed list
 * becomes the paged-list result and is also cached, because the fragment reads it back to fill
 * each row's grid.
 */
package com.zalveria.szdq.module.market.list

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi

class MBackdropListViewModel(
    private val app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel<ResClassifyTypeModel>(app) {

    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    private var marketTypeId = bundle.getLong("intent_market_type_id")

    /**
     * Set only by a successful parse. It stays set across later failed loads.
     */
    private var classifyTypes: List<ResClassifyTypeModel>? = null

    override suspend fun loadData(): List<ResClassifyTypeModel>? {
        // When the body is missing, or the JSON parses to null, the cache keeps its previous
        // value.
        mainApi.fetchCutImage(marketTypeId).body()?.string()
            ?.let { it ->
                Gson().fromJson(it, ResClassTypeBean::class.java)?.let {
                    classifyTypes = it.data
                    Log.e("TAG", Gson().toJson(classifyTypes))
                }
            }
        // After a failed load the last good list is returned, and if no load has ever succeeded,
        // the non-null assertion throws.
        return classifyTypes!!
    }

    fun getClassifyTypes(): List<ResClassifyTypeModel>? {
        return classifyTypes
    }
}
