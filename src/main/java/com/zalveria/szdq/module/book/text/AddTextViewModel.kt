/*
 * Reads the edited sticker's current values from the bundle and loads the server's fonts. Each
 * font entry becomes a pair of an icon url and a font file url, which is stored before the
 * callback is told.
 */
package com.zalveria.szdq.module.book.text

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.data.bean.FontColorBean
import com.zalveria.szdq.data.bean.FontSizeBean
import com.zalveria.szdq.data.bean.FontTypeModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import com.xiaopo.flying.sticker.data.BPStickerModel

/**
 * The text editor's data. A text sticker being edited comes in through the bundle (text, size in
 * sp, colour, font file, update flag); a new text starts empty at 17 sp.
 */
class AddTextViewModel(app: Application, private val mainApi: MainApi, bundle: Bundle) : MYBaseViewModel(app) {

    val textUpdate: Boolean = bundle.getBoolean("intent_textsticker_update", false)
    val text: String? = bundle.getString("intent_textticker_text")
    /**
     * 17 sp applies when no size was passed, as for a new text.
     */
    val textSize: Float = bundle.getFloat("intent_textsticker_textsize", 17f)
    val color: String? = bundle.getString("intent_textsticker_color")
    val fontFamily: String = bundle.getString("intent_textsticker_fontfamily", "")

    /** The sticker that saveText sends to the page. */
    val stickerLiveData = MutableLiveData(BPStickerModel())

    var colors: MutableList<FontColorBean> = mutableListOf()
    var sizes: MutableList<FontSizeBean> = mutableListOf()

    /** The server's fonts: name is the icon url, value the font file url. */
    var fontTypes: List<FontTypeModel> = emptyList()
        /**
         * Only loadFonts replaces the list.
         */
        private set

    private var callback: AddTextCallback? = null

    fun setCallback(callback: AddTextCallback) {
        this.callback = callback
    }

    fun loadFonts() {
        execute {
            // Each url is its prefix plus the entry at the same index; for example, fonts
            // ["a.ttf"] and icons ["a.png"] give one model pairing iconPrefix+"a.png" with
            // fontPrefix+"a.ttf".
            val fonts = mainApi.fetchFonts()
            // Icon and font are paired by index.
            fonts.fonts.orEmpty().mapIndexed { index, font ->
                FontTypeModel(fonts.iconPrefix + fonts.icons?.get(index), fonts.fontPrefix + font)
            }
        }.onSuccess {
            // Stored before the callback, so onFontsLoaded can read fontTypes.
            fontTypes = it
            callback?.onFontsLoaded()
        }
    }

    interface AddTextCallback {
        fun onFontsLoaded()
    }
}
