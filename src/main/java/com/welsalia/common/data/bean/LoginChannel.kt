package com.welsalia.common.data.bean

/** Sign-in channels offered on the login screen. */
enum class LoginChannel { WECHAT, QQ }
