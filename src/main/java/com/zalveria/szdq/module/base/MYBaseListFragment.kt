/*
 * List fragment counterpart of the fragment base. It adds an interstitial-gated action, a
 * transparent status bar in light mode, and optional top padding equal to the status bar height.
 */
package com.zalveria.szdq.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.topon.InterstitialAdLoader
import com.welsalia.topon.module.nativee.NativeAdHelper2
import statusbar.StatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    private val nativeAdHelper by lazy {
        NativeAdHelper2(requireActivity())
    }

    open val isStatusBarPaddingEnabled: Boolean
        get() = false

    /**
     * The action is handed to the interstitial's show callback and runs only when that callback
     * fires.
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

    /**
     * The status bar is set up here rather than in onViewCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTransparentStatusBar(requireActivity())
        StatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When enabled, the left, right and bottom paddings of the root view are reset to 0.
        if (isStatusBarPaddingEnabled) {
            this.view?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }
}
