/*
 * A failed request's kind and details. Its message is the server's msg when there is one,
 * otherwise the cause's message.
 */
package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

enum class ErrorKind { NETWORK, DATA_PARSE, SERVER }

/** A failed request: what kind of failure, the server's answer for SERVER, the cause for the others. */
class RetrofitException(val errorKind: ErrorKind, response: CommonResponse? = null, cause: Throwable? = null) :
    RuntimeException(response?.msg ?: cause?.message, cause) {
    val commonResponse: CommonResponse? = response
}
