/*
 * Reads the emote groups from a bundled JSON asset and returns the group chosen by the
 * "emote_type" argument as the list content. The asset text is read into one string, parsed with
 * Gson and then indexed by type. It also holds the sticker model that EmoteListFragment fills on
 * each tap.
 */
package com.zalveria.szdq.module.book.emote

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

class EmoteListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<EmoteItemBean>(app) {


    /**
     * Starts with one BPStickerModel that every tap reuses. The private setter stops other classes
     * from replacing the LiveData itself.
     */
    var stickerLiveData: MutableLiveData<BPStickerModel> = MutableLiveData(BPStickerModel())
        private set


    private val emoteType:Int
    init {
         // Bundle.getInt gives 0 when the key is missing, so a fragment created without
         // newInstance shows the first group.
         emoteType = bundle.getInt("emote_type")
    }

    /**
     * @description 从asset文件中读取字符串
     */
    private fun readAsset(fileName: String): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = getApplication<Application>().assets
            val reader = InputStreamReader(
                assetManager.open(fileName)
            )
            val bf = BufferedReader(reader)
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return stringBuilder.toString()
    }

    suspend override fun loadData(): Any {
        val groups = loadEmoteList("_text1.0.json") as EmoteListBean


        // Types 0, 1 and 2 select the group at that index, and any other value gives an empty
        // list. For example, type 5 shows an empty grid.
        return when (emoteType) {
            0 ->{
                groups[0].list
            }
            1 ->{
                groups[1].list
            }
            2 -> {
                groups[2].list
            }
            else ->{
                emptyList<Any>()
            }
        }
    }

    fun loadEmoteList(name: String): ArrayList<EmoteBean>? {
        val assetStr = readAsset(name)
        val gson = Gson()
        return gson.fromJson(assetStr, EmoteListBean::class.java)
    }


}
