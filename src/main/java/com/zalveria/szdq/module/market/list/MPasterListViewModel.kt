/*
 * Fetches the resource classification list for one market type and reports the outcome to a single
 * registered callback. On success every parsed entry is marked selected before the listener is
 * told; on error only the listener is told. Register the listener with setListenerCallback before
 * loading, because with no listener both notifications are dropped.
 */
package com.zalveria.szdq.module.market.list

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassifyResultBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import log.AdLogger

/**
 * 资源分类列表数据层
 */
class MPasterListViewModel(private val app: Application, private val mainApi: MainApi, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Bundle.getLong yields 0 when the key is absent, so a missing id is requested as type 0.
     */
    val marketTypeId = bundle.getLong("intent_market_type_id")

    var classifyTypes: List<ResClassifyTypeModel>? = null
    private var listener: ResultCallback? = null

    fun loadClassifyTypes() {
        execute {
            mainApi.fetchResources(marketTypeId).body()?.let { responseBody ->
                val body = responseBody.string()
                AdLogger.d(body)
                // The response is read as raw text and parsed here; if the body or the parsed
                // result is null, classifyTypes keeps its previous value.
                val result = Gson().fromJson(body, ResClassifyResultBean::class.java)
                result?.let {
                    classifyTypes = it.data
                    AdLogger.d(Gson().toJson(classifyTypes))
                }
            }
        }.onSuccess {
            AdLogger.d("===MPasterListViewModel onSuccess===")
            // onEach changes the existing objects in place, so anything already holding
            // classifyTypes sees the selected flags.
            classifyTypes?.onEach {
                it.selected = true
            }
            AdLogger.d(Gson().toJson(classifyTypes))
            listener?.onSuccess()
        }.onError {
            AdLogger.d("===MPasterListViewModel onError===")
            listener?.onError()
        }
    }

    fun setListenerCallback(action: ResultCallback) {
        listener = action
    }

    interface ResultCallback {
        fun onError()
        fun onSuccess()
    }
}
