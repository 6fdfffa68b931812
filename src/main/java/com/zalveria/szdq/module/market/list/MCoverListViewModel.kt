/*
 * Serves a refreshable list of six fixed cover resources and tracks the signed-in user's member
 * status in LiveData. The status starts from AppHolder's stored user, and account update events
 * recompute it and reload the list. checkMemberStatus reloads only when the status differs from
 * the last value it recorded.
 */
package com.zalveria.szdq.module.market.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AppHolder
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.AccountUpdateEvent
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MCoverListViewModel(
    private val application: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel<ResourcesItemModel>(application) {

    /**
     * Holds false when no user is stored; otherwise it holds the user's mStatus, which can itself
     * be null.
     */
    val memberStatus: MutableLiveData<Boolean?> = MutableLiveData(
        if (AppHolder.instance.getUser(application) == null) false else AppHolder.instance.getUser(
            application
        )?.mStatus
    )

    private var marketTypeId = bundle.getLong("intent_market_type_id")

    /**
     * Uses neither marketTypeId nor mainApi, so every load returns the same six items, each with 0
     * and a drawable-style name.
     */
    override suspend fun loadItems(): List<ResourcesItemModel> {
        val list = ArrayList<ResourcesItemModel>()
        list.add(ResourcesItemModel("夺笋熊猫",0,"ic_hand_account_01"))
        list.add(ResourcesItemModel("奋斗哈喇熊",0,"ic_hand_account_02"))
        list.add(ResourcesItemModel("紫色兔子头",0,"ic_hand_account_03"))
        list.add(ResourcesItemModel("今风甚喧",0,"ic_hand_account_04"))
        list.add(ResourcesItemModel("拜拜了您嘞",0,"ic_hand_account_05"))
        list.add(ResourcesItemModel("猫熊结合兽",0,"ic_hand_account_06"))
        return list
    }

    override fun isRefreshable(): Boolean {
        return true
    }

    /**
     * The member status the list was last checked against.
     */
    private var checkedMemberStatus = memberStatus.value

    /**
     * Reloads the list when memberStatus changed since the last check.
     */
    fun checkMemberStatus() {
        // Because the checked value is updated before refresh, repeated calls after a single
        // change trigger only one reload.
        if (memberStatus.value != checkedMemberStatus) {
            checkedMemberStatus = memberStatus.value
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountUpdate(accountUpdateEvent: AccountUpdateEvent) {
        // Sets the value directly, which is valid because the subscription runs on the main
        // thread; the list reloads even when the status has not changed.
        memberStatus.value = if (AppHolder.instance.getUser(application) == null) false else AppHolder.instance.getUser(application)?.mStatus
        refresh()
    }

}
