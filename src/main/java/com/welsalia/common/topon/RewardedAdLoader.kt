/*
 * Turns one rewarded-video request into a single callback. show() builds a RewardAdHelper2 whose
 * listener notes the reward and ends on close or play failure, then asks it to load the placement,
 * where a load failure also ends it. All three endings go through one guarded closure, so onResult
 * runs once, with the reward flag as it stood at that moment.
 */
package com.welsalia.common.topon

import androidx.core.app.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.module.reward.DefaultRewardListener
import com.welsalia.topon.module.reward.RewardAdHelper2
import logging.AdLogger

/**
 * Shows a rewarded video of [placementId] and reports, exactly once, whether the reward was
 * granted: true only when the video granted it before closing; false when no ad could be loaded
 * or played, or it closed without the reward. [actionSwitcher] names the place in the app that
 * asks for the ad.
 */
class RewardedAdLoader(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val actionSwitcher: String
) {

    fun show(onResult: (Boolean) -> Unit) {
        // Both flags belong to one show() call, so separate calls never share state. A reward that
        // arrives after the ending is not reported.
        var rewarded = false
        var done = false
        val finish = { reason: String ->
            if (!done) {
                done = true
                AdLogger.d("reward $placementId ($actionSwitcher) $reason, rewarded: $rewarded")
                onResult(rewarded)
            }
        }
        val helper = RewardAdHelper2(activity, object : DefaultRewardListener() {
            override fun onReward(p0: ATAdInfo?) {
                rewarded = true
            }

            // Closing ends the call, not the reward. A reward followed by a close gives true, and
            // a close with no reward gives false.
            override fun onRewardedVideoAdClosed(p0: ATAdInfo?) = finish("closed")

            override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) = finish("failed to play")
        })
        helper.loadRewardAd(placementId, object : ATRewardVideoAutoLoadListener {
            // A loaded ad is shown by the helper; the result waits for it to close.
            override fun onRewardVideoAutoLoaded(p0: String?) {}

            override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) = finish("not loaded")
        })
    }
}
