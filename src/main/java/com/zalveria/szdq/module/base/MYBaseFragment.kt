/*
 * Fragment base that adds ad-gated actions and status bar setup on top of the view-model fragment.
 * runWithTopOnAd runs an action from an interstitial's show callback, and runWithTopOnAdAlt uses a
 * rewarded ad with an extra end callback. Once the activity is created, the status bar is made
 * transparent with light mode. A subclass can also opt into top padding equal to the status bar
 * height.
 */
package com.zalveria.szdq.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.InterstitialAdLoader
import com.welsalia.common.topon.RewardedAdLoader
import com.welsalia.topon.module.nativee.NativeAdHelper2
import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    private val nativeAdHelper by lazy {
        NativeAdHelper2(requireActivity())
    }

    open val isStatusBarPaddingEnabled: Boolean
        get() = false

    /**
     * The action runs only from inside the interstitial loader's show callback, never directly.
     */
    protected fun runWithTopOnAd(actionSwitcher: String, action: () -> Unit) {
        InterstitialAdLoader(
            requireActivity(),
            "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
            actionSwitcher
        ).show({
            action()
        })
    }

    protected fun runWithTopOnAdAlt(actionSwitcher: String, onEnd: () -> Unit = {}, action: () -> Unit) {
        RewardedAdLoader(
            requireActivity(),
            "YOUR_TOPON_REWARD_PLACEMENT_ID",
            actionSwitcher
        ).show({
            // onEnd runs whatever the result; the action runs only when the rewarded callback
            // reports true, otherwise it is skipped.
            onEnd()
            if (it) action()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The status bar is made transparent first and then switched to light mode.
        StatusBarHelper.setTransparentStatusBar(requireActivity())
        StatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isStatusBarPaddingEnabled) {
            // This replaces all four paddings: with a status bar of 72 px the top becomes 72 and
            // any layout padding on the other sides becomes 0.
            this.view?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }
}
