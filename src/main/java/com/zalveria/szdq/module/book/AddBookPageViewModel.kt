/*
 * Holds the state of a page for adding a book entry: the intent bundle values, resource category
 * IDs, LiveData the UI observes and a single listener for page actions. On construction it
 * requests the top-level resource types and keeps the IDs of three labelled categories.
 * loadResourceItems and loadBackdropItems fetch one resource's items, reshape them into LiveData
 * and then tell the listener whether loading worked. EventBus subscribers forward picks made in
 * dialogs to the listener and close the dialog by setting dialogLiveData to false.
 */
package com.zalveria.szdq.module.book

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalveria.szdq.data.bean.BrushEventModel
import com.zalveria.szdq.data.bean.ResClassTypeBean
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResInfoModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.DrawBrushResEvent
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.data.event.EditBPTextModelEvent
import com.zalveria.szdq.data.event.EditStickerBgEvent
import com.zalveria.szdq.data.event.SelectAccountEntityEvent
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import com.xiaopo.flying.sticker.data.BPStickerModel
import org.greenrobot.eventbus.Subscribe
import logging.AdLogger
import org.greenrobot.eventbus.ThreadMode
import app.audio.ToastUtils

class AddBookPageViewModel(
    val app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    // Page action listener interface
    interface PageActionListener {
        fun onBrushSelected(event: BrushEventModel)
        fun onImageEdited(sticker: BPStickerModel)
        fun onTextEdited(sticker: BPStickerModel)
        fun onResourcesLoaded()
        fun onResourcesLoadFailed()
        fun onBackdropLoaded()
        fun onBackdropLoadFailed()
        fun onAccountSelected(account: HandAccoutEntity)
        fun onStickerBgSelected(item: ResourcesItemModel)
    }

    /**
     * Only one listener is held; each call to setActionListener replaces the previous one.
     */
    private var actionListener: PageActionListener? = null

    // Intent bundle data
    val accountId: Long = bundle.getLong("intent_hand_account_id", 0L)
    val accountDbId: Long = bundle.getLong("intent_hand_account_db_id", 0L)
    val accountName: String = bundle.getString("intent_hand_account_name", "")
    val bookName: String = bundle.getString("intent_hand_book_name", "")
    val resJson: String = bundle.getString("intent_Hand_account_resjson", "")
    /**
     * Starts from the bundle value and is overwritten by selectStickerBg, so it always holds the
     * most recently chosen background resource.
     */
    var stickerBgResourceId: Long = bundle.getLong("intent_hand_account_bg_resource_id", 0L)
        private set
    val bgNum: Int = bundle.getInt("intent_hand_account_bg_num", 0)

    // Resource category IDs (populated during init)
    var brushId = 0L
    var backdropId = 0L
    var pasterId = 0L

    // LiveData fields
    val pageIndexLiveData = MutableLiveData(0)
    val editingLiveData = MutableLiveData(false)
    val savingLiveData = MutableLiveData(false)
    val headerLiveData = MutableLiveData(false)
    val bodyLiveData = MutableLiveData(false)
    val footerLiveData = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    val brushSize = MutableLiveData(0)
    val columnLiveData = MutableLiveData(2)
    val brushType = MutableLiveData(0)
    val dialogLiveData = MutableLiveData(false)
    val bookNameLiveData = MutableLiveData("")
    val selectedItemLiveData = MutableLiveData<ResourcesItemModel?>()
    val resourceItemsLiveData = MutableLiveData<ArrayList<ResourcesItemModel>?>()
    val backdropUrlsLiveData = MutableLiveData<ArrayList<String>?>()

    /**
     * The request starts as soon as the view model is built, so the category IDs may still be 0
     * when a screen first reads them.
     */
    init {
        launchRequest {
            val response = mainApi.fetchFirstResources(
                "RESOURCE_POOL",
                "YOUR_RESOURCE_POOL_KEY"
            )
            // A missing body yields null, which onSuccess handles with types?.forEach, so no ID is
            // set.
            response.body()?.let { body ->
                val jsonStr = body.string()
                Gson().fromJson(jsonStr, ResClassTypeBean::class.java)?.data
            }
        }.onSuccess { types ->
            types?.forEach {
                // If a label appears more than once, the later entry's id wins because each match
                // assigns again.
                when (it.label) {
                    "画笔" -> brushId = it.id
                    "背景" -> backdropId = it.id
                    "贴纸" -> pasterId = it.id
                }
            }
        }.onError { error ->
            ToastUtils.show(app, "初始化数据错误")
        }
    }

    override fun isSingleton(): Boolean = true

    /**
     * Keeps at most one item for each of the names header, body and footer, and publishes them in
     * that fixed order whatever the server order was.
     */
    fun loadResourceItems(resourceInfoId: Long) {
        launchRequest {
            val response = mainApi.fetchCutImage(resourceInfoId)
            response.body()?.let { body ->
                val jsonStr = body.string()
                AdLogger.log(jsonStr)
                Gson().fromJson(jsonStr, ResInfoModel::class.java).data as List<ResourcesItemModel>
            }
        }.onSuccess { items ->
            var headerItem: ResourcesItemModel? = null
            var bodyItem: ResourcesItemModel? = null
            var footerItem: ResourcesItemModel? = null

            // A repeated name replaces the earlier match, so for [body A, footer, body B] the list
            // becomes [B, footer] and B is selected.
            items?.forEach { item ->
                when (item.name) {
                    "header" -> headerItem = item
                    "body" -> bodyItem = item
                    "footer" -> footerItem = item
                }
            }

            val list = arrayListOf<ResourcesItemModel>()
            headerItem?.let { list.add(it) }
            // Only the body item becomes the selection; with no body, selectedItemLiveData keeps
            // its earlier value.
            bodyItem?.let {
                list.add(it)
                selectedItemLiveData.value = it
            }
            footerItem?.let { list.add(it) }
            // An empty list is still published and onResourcesLoaded still fires, so the listener
            // must cope with zero items.
            resourceItemsLiveData.value = list
            actionListener?.onResourcesLoaded()
        }.onError { error ->
            AdLogger.log("获取资源失败~")
            actionListener?.onResourcesLoadFailed()
        }
    }

    /**
     * Collects backdrop URLs grouped by the number in their name, from 01 to 04.
     */
    fun loadBackdropItems(resourceInfoId: Long) {
        launchRequest {
            val response = mainApi.fetchCutImage(resourceInfoId)
            response.body()?.let { body ->
                val jsonStr = body.string()
                AdLogger.log(jsonStr)
                Gson().fromJson(jsonStr, ResInfoModel::class.java).data as List<ResourcesItemModel>
            }
        }.onSuccess { items ->
            val urls = arrayListOf<String>()
            // The outer loop fixes the output order: for names bg_02 and bg_01 the urls list
            // becomes [bg_01's url, bg_02's url]. Names with none of 01 to 04 are skipped, and a
            // name containing two of them is added once for each.
            for (i in 0..3) {
                items?.forEach { item ->
                    if (item.name.contains("0${i + 1}")) {
                        urls.add(item.url)
                    }
                }
            }
            backdropUrlsLiveData.value = urls
            actionListener?.onBackdropLoaded()
        }.onError {
            actionListener?.onBackdropLoadFailed()
        }
    }

    fun setActionListener(listener: PageActionListener) {
        actionListener = listener
    }

    // EventBus subscriptions

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun brushResEvent(event: DrawBrushResEvent) {
        actionListener?.onBrushSelected(event.brushEventModel)
        dialogLiveData.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPImageModel(event: EditBPImageModelEvent) {
        actionListener?.onImageEdited(event.bpImageBean)
        dialogLiveData.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPTextModel(event: EditBPTextModelEvent) {
        actionListener?.onTextEdited(event.bpTextBean)
        dialogLiveData.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectAccoutEntity(event: SelectAccountEntityEvent) {
        actionListener?.onAccountSelected(event.handAccoutEntity)
        dialogLiveData.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectStickerBg(event: EditStickerBgEvent) {
        // The ID is stored before the listener runs, so the callback already sees the new
        // stickerBgResourceId.
        stickerBgResourceId = event.resourcesItemModel.resourceInfoId
        actionListener?.onStickerBgSelected(event.resourcesItemModel)
        dialogLiveData.value = false
    }
}
