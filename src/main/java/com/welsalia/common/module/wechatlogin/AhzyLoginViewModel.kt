/*
 * Holds the sign-in screen's state. setChannels turns the starter's names into the showWeChat and
 * showQq flags. login runs the account server's sign-in on the IO dispatcher; on a user it saves
 * the user with its tokens and sets loginResult, which the activity watches in order to finish.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.local.prefs.AppPreferences
import com.welsalia.base.coroutine.RequestCoroutine
import com.welsalia.common.AppHolder
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.module.base.AhzyViewModel
import kotlinx.coroutines.Dispatchers
import toast.ToastUtils

/**
 * The sign-in screen's state: which channels it offers, and the account server's sign-in of a
 * channel account, which saves the user; [loginResult] turns true once a user is saved.
 */
class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {

    var showWeChat = false
        private set
    var showQq = false
        private set

    val loginResult = MutableLiveData(false)

    /** The channel names the starter passed (LoginChannel names). */
    fun setChannels(names: List<String>?) {
        // Names must match the enum names exactly; e.g. ["WECHAT"] shows WeChat only, and a null
        // list hides both.
        showWeChat = names?.contains(LoginChannel.WECHAT.name) == true
        showQq = names?.contains(LoginChannel.QQ.name) == true
    }

    /** Signs the channel account [loginId] in on the account server and keeps the user it answers. */
    fun login(loginId: String) {
        // No page state: a failed sign-in keeps the page as it is.
        RequestCoroutine.create(viewModelScope, Dispatchers.IO, null) {
            // The channel account id is the whole request; the login API is taken anew from the
            // app's account config on each call.
            AppHolder.accountConfigProvider.accountConfig().createLoginApi().login(LoginReq(loginId))
        }.onSuccess { resp ->
            val user = resp.user
            // A successful answer without a user counts as a failed sign-in and leaves loginResult
            // false.
            if (user == null) {
                ToastUtils.showError(app, "登录失败")
            } else {
                AppPreferences.saveUser(app, user, resp.authTokenInfo)
                ToastUtils.showSuccess(app, "登录成功")
                // Set only after saving, so the activity finishes with the user and tokens already
                // stored.
                loginResult.value = true
            }
        }.onError {
            ToastUtils.showError(app, "登录失败：${it.message}")
        }
    }
}
