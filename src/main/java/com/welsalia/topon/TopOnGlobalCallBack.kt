/*
 * Funnels every ad helper event into eight base events that do nothing by default, with many alias
 * names forwarding to them. Helpers may call any name. An implementation should override the base
 * events and leave the aliases alone, because overriding an alias cuts that name off from its base
 * event.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * The one app-wide listener every ad helper reports to (through app.placeholder.TopOnCallbackHolder),
 * e.g. for ad-income reporting. The helpers call it under several names per event; each name
 * forwards to one of eight events (loaded, failed, show, click, close, video start, video end,
 * reward), so an implementation overrides only those it needs. Every event does nothing by default.
 */
interface TopOnGlobalCallBack {

    /**
     * Tells the shared listener which kind of helper reported the event.
     */
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, BANNER, NATIVE }

    fun onLoaded(type: AdType, info: ATAdInfo?) {}

    fun onFailed(type: AdType, error: AdError?) {}

    fun onShow(type: AdType, info: ATAdInfo?) {}

    fun onClick(type: AdType, info: ATAdInfo?) {}

    fun onClose(type: AdType, info: ATAdInfo?) {}

    fun onVideoStart(type: AdType, info: ATAdInfo?) {}

    /** [success] is false when the video failed to play. */
    fun onVideoEnd(type: AdType, info: ATAdInfo?, success: Boolean) {}

    /** A rewarded video granted its reward. */
    fun onReward(info: ATAdInfo?) {}

    fun onAdLoaded(type: AdType, info: ATAdInfo?) = onLoaded(type, info)

    fun onAdLoadFailed(type: AdType, error: AdError?) = onFailed(type, error)

    /**
     * Errors under this name reach onFailed just as load failures do, so onFailed cannot tell the
     * two apart.
     */
    fun onAdError(type: AdType, error: AdError?) = onFailed(type, error)

    fun onLoadFail(type: AdType, error: AdError?) = onFailed(type, error)

    fun onAdShown(type: AdType, info: ATAdInfo?) = onShow(type, info)

    fun onAdShow(type: AdType, info: ATAdInfo?) = onShow(type, info)

    fun onAdClicked(type: AdType, info: ATAdInfo?) = onClick(type, info)

    fun onAdClick(type: AdType, info: ATAdInfo?) = onClick(type, info)

    /**
     * A click on the play button counts as an ordinary click.
     */
    fun onPlayClicked(type: AdType, info: ATAdInfo?) = onClick(type, info)

    fun onAdClose(type: AdType, info: ATAdInfo?) = onClose(type, info)

    fun onAdDismiss(type: AdType, info: ATAdInfo?) = onClose(type, info)

    fun onClosed(type: AdType, info: ATAdInfo?) = onClose(type, info)

    fun onAdRewardVideoStart(type: AdType, info: ATAdInfo?) = onVideoStart(type, info)

    fun onPlayStart(type: AdType, info: ATAdInfo?) = onVideoStart(type, info)

    /**
     * The end of a rewarded video goes to onVideoEnd with its success flag. The reward itself
     * reaches only onReward, which no alias forwards to.
     */
    fun onAdRewarded(type: AdType, info: ATAdInfo?, success: Boolean) = onVideoEnd(type, info, success)

    fun onPlayEnd(type: AdType, info: ATAdInfo?, success: Boolean) = onVideoEnd(type, info, success)
}
