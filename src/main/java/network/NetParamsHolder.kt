/*
 * Returns the same map every time, so edits made through it reach every later reader.
 */
package network

/** Extra headers sent with every request of the maker's server; read live by ParamsInterceptor. */
object NetParamsHolder {
    private val netParams = mutableMapOf<String, Any?>()

    fun getNetParams(): MutableMap<String, Any?> = netParams
}
