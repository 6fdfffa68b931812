/*
 * Settings screen that binds itself and SettingViewModel to its layout, whose click handlers lead
 * to account, update, contact, feedback, membership and legal pages, plus vibration and music
 * toggles. At creation it loads the saved background music flag into bgMusic, wires the header
 * and, if enabled, loads a native ad that shows or hides adFrame. onResume refreshes the user on
 * every return, so login state updates after the login screen closes. The music switch either
 * loops a confirmation sound through the shared AudioPlayer or pauses and releases it.
 */
package com.zalveria.szdq.module.set

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.audio.AudioPlayer
import app.audio.MediaPlayerListener
import app.audio.StringUtils
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AppHolder
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdAuditHelper
import com.welsalia.common.util.UrlUtils
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.zalveria.szdq.R
import com.zalveria.szdq.databinding.FragmentSettingBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.login.UserLoginActivity
import com.zalveria.szdq.module.set.accout.AccoutManageFragment
import com.zalveria.szdq.module.set.feedback.FeedbackFragment
import com.zalveria.szdq.module.vip.MemberFragment
import display.ScreenUtils
import display.StatusBarHelper
import kotlinx.coroutines.launch
import ad.nativead.NativeAdManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.local.prefs.AppPreferences
import toast.ToastUtils

class SettingFragment : MYBaseFragment<FragmentSettingBinding, SettingViewModel>() {

    override val viewModel by viewModel<SettingViewModel>()

    override fun isTopBarVisible() = false

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(SettingFragment::class.java)
        }
    }

    private fun setupHeader() {
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
    }

    /**
     * Created on first use, reused afterwards and torn down with destroyAll in onDestroy.
     */
    private var nativeAd: NativeAdManager? = null

    private fun setupNativeAd() {
        // When this ad switch is off, no manager is created and adFrame keeps its layout
        // visibility.
        if (!AdAuditHelper.instance.isAdOpEnabled("set_bottom_native_ad")) {
            return
        }

        if (nativeAd == null) {
            nativeAd = NativeAdManager(requireActivity())
        }
        // Screen width minus a 50dp margin
        val width = ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dp2px(requireContext(), 50)
        // Width is in pixels: a 1080px screen at density 3.0 gives 1080 − 150 = 930. Callbacks hop
        // to the UI thread before changing visibility, and they do nothing once activity is null.
        nativeAd?.loadNativeAd("YOUR_NATIVE_AD_PLACEMENT_ID", binding.adContainer, width, null, null, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                activity?.runOnUiThread {
                    showAdFrame()
                }
            }
            override fun onNativeAdLoadFail(adError: AdError) {
                activity?.runOnUiThread {
                    hideAdFrame()
                }
            }
        })
    }

    private fun showAdFrame() {
        binding.adFrame.visibility = View.VISIBLE
    }

    private fun hideAdFrame() {
        binding.adFrame.visibility = View.GONE
    }

    /**
     * Nested class with no reference to the fragment; prepare and onError ignore their events.
     */
    class LoopListener: MediaPlayerListener {

        override fun prepare() {
        }

        override fun onError(messageCode: Int) {
        }

        override fun finish() {
            // Start the track again when it ends
            try {
                // A failure while restarting is printed and swallowed, which ends the loop without
                // crashing.
                AudioPlayer.prepare()
                AudioPlayer.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun playConfirmVoice() {
        val rawId = R.raw.voice_confirm
        AudioPlayer.loadRaw(requireActivity(), rawId)
        // LoopListener restarts the sound after each finish until onMusicSwitchClick pauses and
        // releases the player.
        AudioPlayer.setListener(LoopListener())
        AudioPlayer.play()
    }

    private fun loadMusicState() {
        // Defaults to true, so with no saved value the music switch starts on.
        val isPlayBgMusic = AppPreferences.getPreferences(requireActivity()).getBoolean("is_play_bg_music", true)
        viewModel.bgMusic.value = isPlayBgMusic
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setupStatusBar(activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        loadMusicState()
        setupHeader()
        setupNativeAd()
    }

    override fun onDestroy() {
        // The manager exists only if the ad switch was enabled when setupNativeAd ran.
        if (nativeAd != null) {
            nativeAd?.destroyAll()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
    }

    fun onLoginClick(view: View) {
        // A logged-in user goes to account management; otherwise a warning toast shows and the
        // login screen opens.
        if (viewModel.user.value != null) {
            AccoutManageFragment.start(this)
            return
        }
        ToastUtils.showWarning(this, "请先登录~")
        UserLoginActivity.start(this)
    }

    fun onCheckUpdateClick(view: View) {
        // The update check runs only for logged-in users; otherwise the toast says the version is
        // current without checking.
        if (viewModel.loggedIn.value == true) {
            launch {
                AppHolder.checkAppUpdate(requireActivity(), true)
            }
        } else {
            ToastUtils.showInfo(this, "当前已是最新版本")
        }
    }

    fun onContactClick(view: View) {
        try {
            // A null or empty key under qq_group_key falls back to the fixed key, and any
            // exception from the join is printed and ignored.
            val qqGroupKey = AdAuditHelper.instance.getAdUrl("qq_group_key")
            if (StringUtils.isNotEmpty(qqGroupKey)) {
                StringUtils.joinQQGroup(requireActivity(), qqGroupKey!!)
            } else {
                StringUtils.joinQQGroup(requireActivity(), "YOUR_QQ_GROUP_KEY")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onFeedbackClick(view: View) {
        FeedbackFragment.start(this)
    }

    fun onMemberClick(view: View) {
        // Opens membership with intent_coupon_pay set to false.
        MemberFragment.start(this, bundleOf("intent_coupon_pay" to false))
    }

    fun onAccountClick(view: View) {
        // Only logged-out users are sent to login; for a logged-in user the tap does nothing.
        if (viewModel.user.value == null) {
            UserLoginActivity.start(this)
        }
    }

    fun onUserAgreementClick(view: View) {
        val url = UrlUtils.getUserUrl()
        WebPageFragment.start(this, url, "用户协议")
    }

    fun onVibrationClick(view: View) {
        viewModel.toggleVibration()
    }

    fun onMusicSwitchClick(view: View) {
        // The toggle comes first, so the check reads the new value: turning on plays the looping
        // sound, and turning off pauses and releases the player.
        viewModel.toggleBgMusic()
        if (viewModel.bgMusic.value == true) {
            playConfirmVoice()
        } else {
            AudioPlayer.pause()
            AudioPlayer.release()
        }
    }

    fun onPrivacyPolicyClick(view: View) {
        val url = UrlUtils.getPrivacyUrl()
        WebPageFragment.start(this, url, "隐私政策")
    }
}
