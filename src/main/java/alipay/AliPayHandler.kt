/*
 * Runs an Alipay payment for an order string and reduces the SDK result to plain success, or to
 * failure with a numeric status code and message.
 */
package alipay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import logging.AdLogger
import payresult.PayResult
import thirdparty.sdk.AlipayClient

class AliPayHandler : AlipayClient {

    override suspend fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String>?>? {
        val aliPayResult = PayTask(activity).payV2(orderInfo, true)
        val payResult = PayResult(aliPayResult)
        val resultStatus = payResult.resultStatus

        return if (TextUtils.equals(resultStatus, "9000")) {
            Pair(true, null)
        } else {
            // 支付不成功，其他不处理
            AdLogger.e("aliPay error: $payResult, orderInfo: $orderInfo")
            // A status that does not parse as an integer falls back to 10000; for example status
            // "6001" yields Pair(false, Pair(6001, message)).
            Pair(false, Pair(resultStatus.toIntOrNull() ?: 10000, payResult.message))
        }
    }
}
