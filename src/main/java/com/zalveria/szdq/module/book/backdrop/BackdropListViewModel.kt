/*
 * Fetches the background resource categories from MainApi and parses the raw response body with
 * Gson. It caches the resulting list so the fragment can look up each category's items by
 * position.
 */
package com.zalveria.szdq.module.book.backdrop

import android.app.Application
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi

class BackdropListViewModel(private val app: Application, private val mainApi: MainApi) :
    MYBaseListViewModel<ResClassifyTypeModel>(app) {

    private var classifyList: List<ResClassifyTypeModel>? = null


    override suspend fun fetchClassifyTypes(): List<ResClassifyTypeModel> {
        val fetchSecondsByTypeName = mainApi.fetchSecondsByTypeName(
            "RESOURCE_POOL",
            "YOUR_APP_ID",
            "background"
        )
        val string = fetchSecondsByTypeName.body()?.string()
        // A null body gives a null string, which Gson turns into a null bean. In that case the
        // cached list from an earlier fetch stays unchanged.
        val resClassTypeBean = Gson().fromJson(string, ResClassTypeBean::class.java)
        if (resClassTypeBean != null) {
            classifyList = resClassTypeBean.data
        }
        // Throws NullPointerException if no fetch has yet produced data.
        return classifyList!!
    }

    fun getClassifyList(): List<ResClassifyTypeModel>? {
        return classifyList
    }
}
