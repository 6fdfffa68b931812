package app.net

/** The server's answer envelope: result code (200 = success), its message and the payload. */
open class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
