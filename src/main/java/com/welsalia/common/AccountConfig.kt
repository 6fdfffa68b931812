/*
 * Carries account-related settings for an app: the store type, resources for the update dialog,
 * the status-bar colour and darkness, an optional login page proxy and a token refresh interval in
 * seconds, 30 * 60 = 1800 by default. Every setting is fixed when the object is built.
 * createLoginApi supplies the LoginApi that the account code uses. It is open, so a subclass can
 * return its own implementation. The default implementation forwards each call to AhzyApi.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent.inject

/**
 * 账号基础配置
 */
open class AccountConfig(
    //商店标识
    val storeType: StoreType = StoreType.HCJ,
    // 更新弹窗样式
    updateDialogLayoutId: Int? = null,
    // 更新弹窗顶部背景图片
    updateDialogTopDrawableId: Int? = null,
    // 更新弹窗底部按钮背景图片
    updateBtnBgDrawableId: Int? = null,
    //设置页状态栏的颜色
    stateBgColor : Int? = null,
    //状态栏的是否是深色
    stateIsDark : Boolean = false,
    //登录页面代理
    loginActivityProxy : LoginActivityProxy? = null,
    // token间隔刷新时间
    val tokenRefreshTime: Int = 30 * 60,
) {

    /**
     * 创建用户相关api
     */
    open fun createLoginApi(): LoginApi {
        // A new instance is returned on each call.
        return LoginApiImpl()
    }

    /**
     * These constructor parameters are only copied into read-only properties, so they cannot
     * change after construction.
     */
    val updateDialogLayoutId: Int? = updateDialogLayoutId
    val updateDialogTopDrawableId: Int? = updateDialogTopDrawableId
    val updateBtnBgDrawableId: Int? = updateBtnBgDrawableId
    val stateBgColor: Int? = stateBgColor
    val isStateIsDark: Boolean = stateIsDark
    val loginActivityProxy: LoginActivityProxy? = loginActivityProxy

    /**
     * Each method resolves AhzyApi from Koin when it is called and returns the response without
     * changing it.
     */
    private class LoginApiImpl : LoginApi {

        override suspend fun fetchUser(): User {
            return inject<AhzyApi>(AhzyApi::class.java).value.getUser()
        }

        override suspend fun checkLoginStatus() = inject<AhzyApi>(AhzyApi::class.java).value.checkLoginStatus()

        override suspend fun login(loginReq: LoginReq): LoginResp<User> {
            // loginId must be set before this call, because a null value throws a
            // NullPointerException here before any request is sent.
            return inject<AhzyApi>(AhzyApi::class.java).value.login(loginReq, loginReq.loginId!!)
        }

        override suspend fun refreshToken(refreshToken: String): LoginResp<User> {
            return inject<AhzyApi>(AhzyApi::class.java).value.refreshToken(refreshToken)
        }
    }
}
