/*
 * Declares a suspending Alipay payment call taking an activity and an order info string.
 */
package thirdparty.sdk

import android.app.Activity

interface AlipayClient {
    suspend fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String>?>?
}
