/*
 * Wraps InterstitialAdHelper2 so that an ad request always ends in the caller's action. show
 * builds a one-shot finish closure guarded by a local flag. The helper's close and play-error
 * events and the load-failure callback all route to that closure, while a loaded ad is shown by
 * the helper itself.
 */
package com.welsalia.common.topon

import androidx.core.app.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.interstitial.InterstitialAutoEventAdapter
import logging.AdLogger

/**
 * Shows an interstitial of [placementId] and then runs the caller's action: once the ad closes,
 * or right away when no ad could be loaded or played, so the action always runs, exactly once.
 * [actionSwitcher] names the place in the app that asks for the ad.
 */
class InterstitialAdLoader(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val actionSwitcher: String
) {

    fun show(action: () -> Unit) {
        // done belongs to each call, so every show runs its own action once; e.g. a play error
        // followed by a close runs the action only on the error.
        var done = false
        val finish = { reason: String ->
            if (!done) {
                done = true
                AdLogger.d("interstitial $placementId ($actionSwitcher) $reason, running the action")
                action()
            }
        }
        val helper = InterstitialAdHelper2(activity, object : InterstitialAutoEventAdapter() {
            override fun onInterstitialAdClose(p0: ATAdInfo?) = finish("closed")

            override fun onInterstitialAdVideoError(p0: AdError?) = finish("failed to play")
        })
        // Passed as loadListener, so a load failure also ends the wait.
        helper.loadAd(placementId, loadListener = object : ATInterstitialAutoLoadListener {
            // A loaded ad is shown by the helper; the action waits for it to close.
            override fun onInterstitialAutoLoaded(p0: String?) {}

            override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) = finish("not loaded")
        })
    }
}
