package com.welsalia.common.data.bean

/** A WeChat Pay order as the server signs it. */
data class WxPayBean(
    val appId: String? = null, val partnerId: String? = null, val prepayId: String? = null,
    val nonceStr: String? = null, val timeStamp: String? = null, val sign: String? = null
)
