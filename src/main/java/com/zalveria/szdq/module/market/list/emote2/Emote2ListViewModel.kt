/*
 * Loads one emote group from a bundled JSON asset as the list items. loadItems reads the whole
 * asset text, parses it with Gson and returns the group at the index given by emoteType; types
 * other than 0, 1 or 2 give an empty list.
 */
package com.zalveria.szdq.module.market.list.emote2

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.EmoteBean
import com.zalveria.szdq.data.bean.EmoteItemBean
import com.zalveria.szdq.data.bean.EmoteListBean
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.xiaopo.flying.sticker.data.BPStickerModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class Emote2ListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<EmoteItemBean>(app) {

    private var stickerLiveData = MutableLiveData(BPStickerModel())

    /**
     * getInt yields 0 when the key is missing, so an absent type shows the first group.
     */
    private val emoteType = bundle.getInt("emote_type")

    private fun readAssetText(fileName: String): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = getApplication<Application>().assets
            val inputStreamReader = InputStreamReader(
                assetManager.open(fileName))
            val bf = BufferedReader(inputStreamReader)
            var str: String?
            while (bf.readLine().also { str = it } != null) {
                stringBuilder.append(str)
            }

            bf.close()
            inputStreamReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read failure null is returned and any text read so far is discarded.
            return null
        }
        return stringBuilder.toString()
    }

    override suspend fun loadItems(): List<EmoteItemBean> {
        // 读取assets资源文件parseEmoteList
        val emoteLists = parseEmoteList("_text1.0.json") as EmoteListBean
        return when (emoteType) {
            0 -> {
                // 表情
                emoteLists[0].list
            }
            1 -> {
                // 表情
                emoteLists[1].list
            }
            2 -> {
                // 表情
                emoteLists[2].list
            }
            else -> {
                emptyList()
            }
        }
    }

    fun parseEmoteList(name: String): ArrayList<EmoteBean>? {
        val json = readAssetText(name)
        // The parsed EmoteListBean is returned as ArrayList<EmoteBean>, so each list index is one
        // group; for example, emoteType 1 maps to index 1.
        return Gson().fromJson(json, EmoteListBean::class.java)
    }
}
