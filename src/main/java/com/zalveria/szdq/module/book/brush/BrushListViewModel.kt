/*
 * Loads one group's brushes from the server for the base list view model.
 */
package com.zalveria.szdq.module.book.brush

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResResultBean
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi

/**
 * The brushes of one brush group ("intent_brush_group_id"). "intent_brush_type" is the brush type
 * the group's brushes draw with: 1 pattern, 4 thin tape, other values tape.
 */
class BrushListViewModel(app: Application, private val mainApi: MainApi, bundle: Bundle) :
    MYBaseListViewModel<ResourcesItemModel>(app) {

    val groupId = bundle.getLong("intent_brush_group_id")
    /**
     * Falls back to 1, the pattern type, when the key is absent.
     */
    val brushType = bundle.getInt("intent_brush_type", 1)

    override suspend fun loadData(): List<ResourcesItemModel>? {
        // A missing body gives null, and Gson returns null for null input, so the result is a null
        // list rather than an error.
        val body = mainApi.fetchResources(groupId).body()?.string()
        return Gson().fromJson(body, ResResultBean::class.java)?.data
    }
}
