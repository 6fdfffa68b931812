/*
 * Holds the membership page's state. loadData fetches the goods through a Koin-injected AhzyApi,
 * keeps the displayable ones and selects the first; payValue follows that selection. pay needs a
 * selection: it builds the order string, runs Alipay on the IO dispatcher and calls recheckVip on
 * success. recheckVip asks the app's login API for the user and saves it. The Application must
 * implement IAhzyParamsProvider, because the app id is read through a cast.
 */
package com.welsalia.common.module.mine.vip

import alipay.AliPayHandler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.local.prefs.AppPreferences
import com.welsalia.base.coroutine.RequestCoroutine
import com.welsalia.common.AppHolder
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import org.koin.java.KoinJavaComponent
import toast.ToastUtils

/**
 * The membership page's state: the app's membership goods from the account server, the selected
 * good, and its payment through Alipay. Membership itself is only ever what the account server
 * says of the user (recheckVip); a payment answer never turns it on here.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The goods on offer (those not switched off for display). */
    val goodList = MutableLiveData<List<GoodInfoWrap>>()

    /**
     * Private so writes go through loadData or selectedGood(); payValue is derived from it.
     */
    private val selectedGoodLiveData = MutableLiveData<GoodInfoWrap>()

    /** The payment channel; Alipay is the one this page pays through. */
    val channelId = MutableLiveData(PAY_CHANNEL_ALIPAY)

    /** The price to pay: the selected good's real price. */
    val payValue: LiveData<Double> = selectedGoodLiveData.map { it.goodInfo.realPrice }

    fun getContext(): Context = app

    fun selectedGood(): MutableLiveData<GoodInfoWrap> = selectedGoodLiveData

    /** The item-layout variable ids that get channelId and payValue; null: the item layout has none. */
    open fun getPayPair(): Pair<Int, Int>? = null

    /** Loads the app's goods tagged BUY_DURATION and selects the first. */
    open fun loadData() {
        execute {
            // AhzyApi is resolved from Koin on each load; the cast to IAhzyParamsProvider throws
            // ClassCastException if the Application does not implement it.
            KoinJavaComponent.inject(AhzyApi::class.java).value
                .getGoodsByIdAndTag((app as IAhzyParamsProvider).getAppId(), "BUY_DURATION")
        }.onSuccess { list ->
            val goods = list.orEmpty().filter { it.displaySwitch != false }.map { GoodInfoWrap(it) }
            // A null displaySwitch counts as shown and only false hides a good; e.g. [a null, b
            // false, c true] lists a and c, and a is marked selected in its ObservableBoolean and
            // in the live data.
            goods.firstOrNull()?.let {
                it.select.set(true)
                selectedGoodLiveData.value = it
            }
            // Published after the selection, so the list arrives with its first item already
            // selected.
            goodList.value = goods
        }
    }

    /** Pays the selected good through Alipay; an unpaid answer only says so. */
    fun pay(activity: Activity) {
        // pay reads the current selection; with none (goods not loaded yet, or an empty list) it
        // only shows a toast.
        val good = selectedGoodLiveData.value
        if (good == null) {
            ToastUtils.show(app, "请选择会员套餐")
            return
        }
        // No page state: a failed payment keeps the page as it is.
        RequestCoroutine.create(viewModelScope, Dispatchers.IO, null) {
            // The answer's first part is read as the paid flag, and its second as a pair of error
            // code and message.
            AliPayHandler().pay(activity, orderInfo(good.goodInfo))
        }.onSuccess { result ->
            if (result?.first == true) {
                ToastUtils.showSuccess(app, "支付成功")
                recheckVip()
            } else {
                val error = result?.second
                // With no error detail both parts are blank, so the message ends in empty
                // parentheses.
                ToastUtils.showError(app, "支付失败：${error?.second.orEmpty()}(${error?.first ?: ""})")
            }
        }.onError {
            ToastUtils.showError(app, "支付失败：${it.message}")
        }
    }

    /** Asks the account server for the signed-in user and keeps what it says of the membership. */
    fun recheckVip() {
        RequestCoroutine.create(viewModelScope, Dispatchers.IO, null) {
            // createLoginApi is called on each re-check, from the provider kept in AppHolder.
            AppHolder.accountConfigProvider.accountConfig().createLoginApi().fetchUser()
        }.onSuccess { user ->
            AppPreferences.saveUser(app, user)
            ToastUtils.show(app, if (user.mStatus) "会员已开通" else "您还不是会员")
        }.onError {
            ToastUtils.showError(app, "查询会员失败：${it.message}")
        }
    }

    /** The order Alipay is asked to pay: the app, the good and its amount. */
    private fun orderInfo(good: GoodInfo) =
        "app_id=${(app as IAhzyParamsProvider).getAppId()}&goods_id=${good.id}" +
            "&subject=${Uri.encode(good.name.orEmpty())}&total_amount=${good.realPrice}&channel=${channelId.value}"

    companion object {
        /**
         * The initial value of channelId, sent as the order's channel field.
         */
        const val PAY_CHANNEL_ALIPAY = "alipay"
    }
}
