/*
 * Builds RetrofitException values tagged with an ErrorKind: network and data-parse failures keep
 * the thrown exception as the cause, while server errors carry the CommonResponse.
 */
package app.net.error

import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException

object RetrofitExceptionFactory {

    fun networkError(runtimeException: RuntimeException) =
        RetrofitException(ErrorKind.NETWORK, cause = runtimeException)

    fun dataParseError(runtimeException: RuntimeException) =
        RetrofitException(ErrorKind.DATA_PARSE, cause = runtimeException)

    fun serverError(commonResponse: CommonResponse) =
        RetrofitException(ErrorKind.SERVER, response = commonResponse)
}
