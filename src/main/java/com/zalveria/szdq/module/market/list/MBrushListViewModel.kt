/*
 * Loads the category types and their resources for one market type id and reports progress to a
 * single StateListener through numeric state codes. loadClassTypes fetches the types for
 * marketTypeId, parses them with Gson, marks the first one selected and, if it carries resources,
 * exposes those at once. loadResources fetches one type's resources by id and replaces the current
 * list. setStateListener should be called before either load, because notifications go through a
 * nullable listener and are dropped while none is set.
 */
package com.zalveria.szdq.module.market.list

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResResultBean
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import logger.AdLogger

class MBrushListViewModel(
    private val app: Application,
    private val mainApi: MainApi,
    private val bundle: Bundle
) :
    MYBaseViewModel(app) {
    /**
     * Must match the key MBrushListFragment writes. Bundle.getLong gives 0 when the key is absent.
     */
    val marketTypeId =
        bundle.getLong("intent_market_type_id")
    /**
     * Replaced by loadClassTypes with the first type's list, or by loadResources.
     */
    var resources: List<ResourcesItemModel>? = null
    var classTypes: List<ResClassifyTypeModel>? = null
    private var listener: StateListener? = null

    fun loadClassTypes() {
        execute {
            // When the body is null, Gson returns null, so classTypes keeps its previous value.
            val rtValue =
                Gson().fromJson<ResClassTypeBean>(
                    mainApi.fetchSeconds(marketTypeId).body()?.string(),
                    ResClassTypeBean::class.java
                )
            rtValue?.let {
                classTypes = it.data
            }
        }.onSuccess {
            // The first type starts selected and its resources are shown right away
            var i = 0
            classTypes?.forEach {
                if (i == 0) {
                    it.selected = true
                    if (!it.appResourceVoList.isNullOrEmpty()) {
                        resources = it.appResourceVoList
                        listener?.onStateChanged(2)
                    }
                }
                i++
            }
            // State 1 fires after any state 2 above, even when classTypes is null.
            listener?.onStateChanged(1)
        }.onError { e ->
            AdLogger.log(e.message.toString())
            listener?.onError()
        }
    }

    fun loadResources(resId: Long) {
        execute {
            val rtValue =
                Gson().fromJson<ResResultBean>(
                    mainApi.fetchResources(resId).body()?.string(),
                    ResResultBean::class.java
                )
            rtValue?.let {
                resources = it.data
                Log.e("TAG", Gson().toJson(resources))
            }
        }.onSuccess {
            // Fires even when parsing gave null and resources kept its old value.
            listener?.onStateChanged(2)
        }.onError { e ->
            AdLogger.log(e.message.toString())
            listener?.onError()
        }
    }

    fun setStateListener(action: StateListener) {
        // Only one listener is held, so a new one replaces the previous one.
        listener = action
    }

    interface StateListener {
        fun onError()
        fun onStateChanged(type: Int)
    }
}
