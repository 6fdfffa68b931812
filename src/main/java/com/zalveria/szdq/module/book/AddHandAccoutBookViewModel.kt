/*
 * Holds the cover and name for a hand account book, seeded once from the launch bundle. An
 * existing entity supplies both values; otherwise a cover passed in from the market, or a built-in
 * default, is used with a default name. Cover picks arriving as EventBus events on the main thread
 * go to one registered listener, and are dropped while none is set.
 */
package com.zalveria.szdq.module.book

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.SelectCoverModelEvent
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import util.isNotNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 添加手账的封面和名字
 */
class AddHandAccoutBookViewModel(
    app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {
    var resourcesItem: MutableLiveData<ResourcesItemModel> = MutableLiveData()
        private set
    val entities: MutableList<HandAccoutEntity> = ArrayList()
    var handAccountEntity: HandAccoutEntity? = null
        private set
    var bookName: MutableLiveData<String> = MutableLiveData<String>("")
        private set
    private var application: Application = app;
    private var marketResourcesItem :Serializable? = null
    private var resourcesItems: ArrayList<ResourcesItemModel> = arrayListOf<ResourcesItemModel>()

    init {
        this.handAccountEntity = bundle.getParcelable<HandAccoutEntity>("intent_hand_account_model")
        this.marketResourcesItem = bundle.getSerializable("intent_market_res_item")
        if (handAccountEntity.isNotNull()) {
            // Existing entity: the cover's resource falls back to iconName when the entity has no
            // icon.
            this.resourcesItem.value =
                ResourcesItemModel(handAccountEntity?.iconName, 1, handAccountEntity?.icon ?: handAccountEntity?.iconName)
            this.bookName.value = handAccountEntity?.name
        } else {
            // No entity: prefers the cover passed from the market, cast to ResourcesItemModel,
            // else the built-in default cover.
            if (marketResourcesItem.isNotNull()) {
                this.resourcesItem.value =
                    marketResourcesItem as ResourcesItemModel?
            } else {
                this.resourcesItem.value =
                    ResourcesItemModel("可爱兔兔", 1, "ic_hand_account_02")
            }
            this.bookName.value = "我的手帐本"
        }
    }

    override fun isCancelable(): Boolean {
        return true
    }


    interface OnCoverSelectedListener {
        fun onCoverSelected(resourcesItemModel: ResourcesItemModel)
    }

    /**
     * Single slot: setting a new listener replaces the previous one; with none set, cover events
     * are ignored.
     */
    private var listener: OnCoverSelectedListener? = null

    fun setOnCoverSelectedListener(action: OnCoverSelectedListener) {
        this.listener = action
    }

    /**
     * Delivered on the main thread; only forwards the chosen cover, leaving resourcesItem
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCoverModel(selectCoverModelEvent: SelectCoverModelEvent) {
        this.listener?.onCoverSelected(selectCoverModelEvent.resourcesItemModel)
    }

}
