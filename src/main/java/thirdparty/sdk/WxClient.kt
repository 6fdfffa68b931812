/*
 * Declares a WeChat client initialised with a context, app id and secret, offering payment and
 * login through callbacks; the login callback can carry a token and user info pair.
 */
package thirdparty.sdk

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

interface WxClient {
    fun init(context: Context, appID: String, secret: String)
    fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit)
    fun login(
        callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit
    )
}
