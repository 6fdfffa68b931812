/*
 * Builds one font type's list from the fetchFonts response, pairing each kept font with the icon
 * at the same index.
 */
package com.zalveria.szdq.module.market.list.font

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.data.bean.FontTypeModel
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi

class FontListViewModel(app: Application, bundle: Bundle, private val mainApi: MainApi) :
    MYBaseListViewModel<FontTypeModel>(app) {

    /**
     * Bundle.getInt falls back to 0 when the key is absent.
     */
    private val fontType = bundle.getInt("font_type")

    override suspend fun loadData(): List<FontTypeModel>? {
        return loadFonts(fontType)
    }

    suspend fun loadFonts(type: Int): List<FontTypeModel> {
        val ref = ArrayList<FontTypeModel>()
        val fontNet = mainApi.fetchFonts()
        fontNet.fonts?.forEachIndexed { index, s ->
            if (index % 3 == type) {
                ref.add(
                    FontTypeModel().apply {
                        name = fontNet.iconPrefix + fontNet.icons?.get(index)
                        value = fontNet.fontPrefix + fontNet.fonts?.get(index)
                    }
                )
            }
        }
        return ref
    }
}
