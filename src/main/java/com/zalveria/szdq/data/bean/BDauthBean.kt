package com.zalveria.szdq.data.bean

/** Baidu OAuth token answer (client-credentials grant). */
data class BDauthBean(val access_token: String? = null)
