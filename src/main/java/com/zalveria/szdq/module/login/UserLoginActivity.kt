/*
 * Opens the login screen with a chosen set of login channels and wires its layout binding to this
 * screen and its view model, reusing the base login activity's flow.
 */
package com.zalveria.szdq.module.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.zalveria.szdq.databinding.ActivityUserLoginBinding

class UserLoginActivity : AhzyLoginActivity<ActivityUserLoginBinding>() {

    companion object LoginStarter {

        fun start(any: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {

            // An empty list is rejected with an exception before anything starts; by default the
            // WECHAT and QQ channels are offered.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            // Channels are passed as their enum names under login_channel_list, with request code
            // 1102 attached.
            IntentStarter.create(any)
                .withRequestCode(1102)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(UserLoginActivity::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun getUserTextView(): TextView {
        return mViewBinding.tvUser
    }
}
