/*
 * Builds the sign-in screen. initView hands off to onActivityCreated, which reads the offered
 * channels, binds the lifecycle, links the agreements and finishes on a true loginResult. The
 * layout's click handlers call the WeChat or QQ client, pick a login id from the account it
 * returns, and pass it to the view model's login. QQ results come back through onActivityResult,
 * which forwards them to the QQ client.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.UrlUtils
import com.welsalia.qqlogin.QqLoginClientImpl
import com.welsalia.wechatloginpay.WxLoginPayClient
import thirdparty.sdk.QqLoginClient
import thirdparty.sdk.WxClient
import toast.ToastUtils

/**
 * The account library's sign-in screen (an Activity, started for a result). The app's layout [VB]
 * offers the channels the starter passed in "login_channel_list": WeChat and QQ sign in through
 * their clients, then the account server makes the app's user of that account. The screen
 * finishes with RESULT_OK once a user is saved; a failed sign-in only says so.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {

    override val viewModel by viewModels<AhzyLoginViewModel>()

    /**
     * Read through getViewBinding on each access.
     */
    protected val mViewBinding: VB get() = getViewBinding()

    /**
     * Open and lazy, so a subclass may supply its own client; the default is built on first use.
     */
    protected open val wxClient: WxClient by lazy { WxLoginPayClient() }
    protected open val qqLoginClient: QqLoginClient by lazy { QqLoginClientImpl() }

    /** The text view that shows the agreements the user accepts by signing in. */
    abstract fun getUserTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        // Subclasses that override onActivityCreated must call super to keep the channel,
        // agreement and result setup.
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra gives null, which turns both channels off.
        viewModel.setChannels(intent.getStringArrayListExtra("login_channel_list"))
        mViewBinding.lifecycleOwner = this
        showAgreements(getUserTextView())
        // The initial false is delivered on observing and ignored; only true sets the result and
        // finishes.
        viewModel.loginResult.observe(this) { loggedIn ->
            if (loggedIn) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun showAgreements(textView: TextView) {
        val text = SpannableString("登录即表示您已阅读并同意《用户协议》和《隐私政策》")
        link(text, "《用户协议》") { WebPageFragment.start(this, UrlUtils.getUserUrl(), "用户协议") }
        link(text, "《隐私政策》") { WebPageFragment.start(this, UrlUtils.getPrivacyUrl(), "隐私政策") }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight hides the tap highlight over the links.
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun link(text: SpannableString, part: String, open: () -> Unit) {
        // The part must appear in the text exactly, because indexOf gives -1 otherwise.
        val start = text.indexOf(part)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun onWeChatLoginClick(view: View) {
        wxClient.login { success, account, _, error ->
            val loginId = account?.second?.unionid ?: account?.second?.openid ?: account?.first?.openid
            // The id prefers the second part's unionid, then its openid, then the first part's
            // openid; e.g. unionid null and openid "o1" give "o1". When none is present, the
            // attempt counts as a failure.
            if (success && loginId != null) {
                viewModel.login(loginId)
            } else {
                // The toast is posted to the UI thread, so it shows whichever thread the callback
                // arrives on.
                runOnUiThread { ToastUtils.showError(this, "微信登录失败：${error?.message ?: "未登录"}") }
            }
        }
    }

    fun onQqLoginClick(view: View) {
        qqLoginClient.login(this) { success, account, _, error ->
            val loginId = account?.openId
            // Only the QQ openId serves as the login id; a null one counts as a failure.
            if (success && loginId != null) {
                viewModel.login(loginId)
            } else {
                runOnUiThread { ToastUtils.showError(this, "QQ登录失败：${error?.message ?: "未登录"}") }
            }
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the QQ client after the framework's own handling.
        qqLoginClient.onActivityResult(requestCode, resultCode, data)
    }
}
