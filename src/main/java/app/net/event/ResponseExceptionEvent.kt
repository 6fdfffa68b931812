/*
 * Carries an error message; fromHttpException joins the raw HTTP response and its error body text
 * with a newline, and null parts appear as the text null.
 */
package app.net.event

import retrofit2.HttpException

data class ResponseExceptionEvent(val msg: String) {
    companion object {
        fun fromHttpException(httpException: HttpException): ResponseExceptionEvent =
            ResponseExceptionEvent("${httpException.response()?.raw()}\n${httpException.response()?.errorBody()?.string()}")
    }
}
