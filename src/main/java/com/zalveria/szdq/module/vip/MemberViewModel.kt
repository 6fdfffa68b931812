/*
 * Holds the state of a membership purchase screen: the coupon flag read from the launching Bundle,
 * the notice list built once by PurchaseNotices, and the chosen good, price and selected index as
 * LiveData that the view observes and sets.
 */
package com.zalveria.szdq.module.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.net.convert.TypeToken
import com.welsalia.common.ChannelHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.squareup.moshi.Moshi
import com.zalveria.szdq.data.bean.PayVipBean
import org.koin.java.KoinJavaComponent

class MemberViewModel(
    app: Application,
    bundle: Bundle
) : AhzyVipViewModel(app) {

    private val purchaseNotices = PurchaseNotices()     // 购买公告
    val purchaseNoticeList: List<PayVipBean> = purchaseNotices.createNotices()            // 购买公告列表
    /**
     * Both couponPay and couponPayState start from the same "intent_coupon_pay" extra, and default
     * to false when the Bundle lacks it.
     */
    val couponPay: MutableLiveData<Boolean> = MutableLiveData(bundle.getBoolean("intent_coupon_pay", false))
    val couponPayState: MutableLiveData<Boolean> = MutableLiveData(bundle.getBoolean("intent_coupon_pay", false))
    val goodInfo = MutableLiveData<GoodInfo>()
    val price = MutableLiveData<Double>()
    val selectedIndex = MutableLiveData<Int>(0)

    private var viewModelAction: ViewModelAction? = null

    // 按渠道取对应的商品 id
    val channelGoodId: String
        get() {
            // Each read resolves Moshi through Koin and parses this JSON table anew; a channel
            // that is not among the seven keys makes the final !! throw a NullPointerException.
            val map = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter<Map<String, String>>(object : TypeToken<Map<String, String>>() {}.type)
                .fromJson("""{"test":"1694899185041657858", "xiaomi":"1694994330512642049", "oppo":"1694994210853343234", "vivo":"1694994282219425794", "huawei":"1694994385713876993", "baidu":"1694899185041657858", "qq":"1694994250531459073"}""")!!
            return map[ChannelHelper.getChannel(getContext())]!!
        }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }

    interface ViewModelAction

}
