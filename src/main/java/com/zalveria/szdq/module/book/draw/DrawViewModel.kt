/*
 * Reads a tape resource URL, type (default 4), market flag and id from the bundle, and keeps seek
 * bar progress and brush size for the drawing screen. On creation it requests the resource details
 * for that id.
 */
package com.zalveria.szdq.module.book.draw

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResInfoModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import log.AdLogger

/**
 * 绘图ViewModel
 */
class DrawViewModel(
	private val app: Application, val mainApi: MainApi, bundle: Bundle
) : MYBaseViewModel(app) {

	val tapeResUrl = bundle.getString("intent_tape_res_url", "")
	val tapeResType = bundle.getInt("intent_tape_res_type", 4)
	private val fromMarket: Boolean = bundle.getBoolean("INTENT_TAPE_RES_FROM_MARKET", false)
	val tapeResId = bundle.getLong("intent_tape_res_id", 0L)

	val progressLiveData = MutableLiveData(0)
	/**
	 * The starting size 2 matches what the fragment computes for progress 0 with the default type
	 * 4.
	 */
	val brushSizeLiveData = MutableLiveData(2)

	init {
		// 拉取胶带资源详情
		execute {
			val fetchCutImage = mainApi.fetchCutImage(tapeResId)
			fetchCutImage.body()?.let { body ->
				val string = body.string()
				AdLogger.log(string)
				// The body is parsed with Gson, and its data list is the block's result. A missing
				// body yields null, and failures are logged.
				Gson().fromJson(string, ResInfoModel::class.java).data as List<ResourcesItemModel>
			}
		}.onSuccess { body ->
		}.onError {
			AdLogger.log("获取资源失败~")
		}

	}
}
