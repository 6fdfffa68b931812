/*
 * Copies three keys from the map, so a null map or a missing key gives "": for example,
 * PayResult(null).resultStatus is empty.
 */
package payresult

/** Alipay's answer to payV2, read from its result map: resultStatus ("9000" = paid), memo and result. */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val message: String = rawResult?.get("memo").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()

    override fun toString() = "resultStatus=$resultStatus, memo=$message, result=$result"
}
