/*
 * Loads the classification list for one brush and turns it into labels. The brush id comes from
 * the bundle at construction. loadClassifyTypes fetches the raw body and parses it with Gson into
 * classifyTypes. On success it collects each non-null label and notifies the listener, which must
 * be set through setListener beforehand to receive either callback.
 */
package com.zalveria.szdq.module.book.brush

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import util.AdLogger

class BrushManageViewModel(private val app: Application, val mainApi: MainApi, bundle: Bundle) :
    MYBaseViewModel(app) {

    var classifyTypes: List<ResClassifyTypeModel>? = ArrayList()
    var labels: MutableList<String> = mutableListOf()
        private set

    /**
     * Read once under "intent_brush_id"; getLong yields 0 when the key is absent.
     */
    var brushId = bundle.getLong("intent_brush_id")
        private set

    val state = MutableLiveData(0)

    interface BrushManageListener {
        fun onFailure()
        fun onSuccess()
    }

    private var listener: BrushManageListener? = null

    fun setListener(action: BrushManageListener) {
        listener = action
    }

    fun loadClassifyTypes() {
        execute {
            // A null body or null parse result leaves classifyTypes as it was instead of raising
            // an error.
            mainApi.fetchResources(brushId).body()?.let {
                val string = it.string()
                Gson().fromJson(string, ResClassTypeBean::class.java)?.let { bean ->
                    classifyTypes = bean.data
                }
            }
        }.onSuccess {
            // Models with a null label are skipped, so labels can be shorter than classifyTypes;
            // labels is appended to, never cleared.
            classifyTypes?.forEach {
                it.label?.let { lab ->
                    labels.add(lab)
                }
            }
            AdLogger.d(Gson().toJson(classifyTypes))
            listener?.onSuccess()
        }.onError {
            AdLogger.d(it.message.toString())
            listener?.onFailure()
        }
    }
}
