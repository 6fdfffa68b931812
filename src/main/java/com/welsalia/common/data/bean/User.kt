package com.welsalia.common.data.bean

/** The signed-in user as the account server sends it; mStatus is the membership flag. */
data class User(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: Long? = null
)
