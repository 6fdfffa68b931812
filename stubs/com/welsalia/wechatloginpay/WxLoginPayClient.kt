/*
 * Stand-in for the maker's WeChat sign-in and pay library (com.welsalia.wechatloginpay, over the
 * WeChat OpenSDK), which is not available here. Sign-in stand-in: no WeChat app answers, so every
 * login answers "not signed in" and every payment answers unpaid; no account or token is made.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import thirdparty.sdk.WxClient

class WxLoginPayClient : WxClient {

    var appId: String? = null
        private set

    override fun init(context: Context, appID: String, secret: String) {
        appId = appID
    }

    override fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        callback(false, null, IllegalStateException("WeChat Pay is not available: not paid"))
    }

    override fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit) {
        callback(false, null, null, IllegalStateException("WeChat is not available: not signed in"))
    }
}
