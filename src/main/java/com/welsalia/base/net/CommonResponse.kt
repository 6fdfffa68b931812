package com.welsalia.base.net

/** The envelope of the maker's server answers: a result code and its message. */
open class CommonResponse(val code: Int = 0, val msg: String? = null)
