/*
 * Fetches the sticker groups on each call, stores them and then tells the registered callback;
 * readers call getClassifyList after onSuccess.
 */
package com.zalveria.szdq.module.book.paster

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi

/**
 * The sticker picker's data: the groups of the sticker type "intent_paster_id", each with its
 * stickers.
 */
class PasterListViewModel(private val app: Application, private val mainApi: MainApi, bundle: Bundle) :
    MYBaseViewModel(app) {

    val pasterId = bundle.getLong("intent_paster_id")

    /**
     * Null until a load succeeds.
     */
    private var classifyList: List<ResClassifyTypeModel>? = null

    /**
     * Without a callback, a result is still stored but no one is told.
     */
    private var callback: PasterListCallback? = null

    fun setCallback(callback: PasterListCallback) {
        this.callback = callback
    }

    fun getClassifyList(): List<ResClassifyTypeModel>? {
        return classifyList
    }

    fun loadClassifies() {
        execute {
            mainApi.fetchResources(pasterId).body()?.let {
                Gson().fromJson(it.string(), ResClassTypeBean::class.java)?.data
            }
        }.onSuccess {
            classifyList = it
            // The list is stored before the callback fires, so onSuccess can read it through
            // getClassifyList.
            callback?.onSuccess()
        }.onError {
            callback?.onError()
        }
    }

    interface PasterListCallback {
        fun onError()
        fun onSuccess()
    }
}
