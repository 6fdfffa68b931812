/*
 * Wraps one splash ad for a single activity and routes its load results either to an immediate
 * display or to a kept preload. The helper is constructed first; showAd then either shows a ready
 * ad at once or starts a load. The internal listener reacts to load results, forwards every event
 * to the optional callback and, for most events, to the global callback holder. The flags
 * needLoadNext and loading are shared between showAd and the listener. Together they decide
 * whether a completed load is displayed and whether one follow-up load is started.
 */
package com.welsalia.topon.module.splash

import app.placeholder.TopOnCallbackHolder
import adlog.AdLogger
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo

class SplashAdHelper(
    mActivity: Activity,
    mLifecycleOwner: LifecycleOwner,
    mDefaultConfig: String,
    mPlacementId: String,
    mScenarioId: String? = null,
    mTimeout: Int = 5000,
    callback: SplashAdCallback? = null,
    mSkipInfo: ATSplashSkipInfo? = null
) {
    private val activity: Activity = mActivity
    private val lifecycleOwner: LifecycleOwner = mLifecycleOwner
    /**
     * Assigned on every showAd call; the listener shows late-arriving ads into it and clears its
     * children on dismiss.
     */
    private var adContainer: ViewGroup? = null
    private val skipInfo: ATSplashSkipInfo? = mSkipInfo

    // 展示后是否预加载下一条广告
    private var needLoadNext: Boolean = false
    // 加载完成后是否直接展示
    private var loading: Boolean = false

    private val adListener: ATSplashAdListener = object : ATSplashAdListener {
        /**
         * 广告加载完成回调
         * @param isTimeout 是否为超时加载（true 表示超时后加载完成）
         */
        override fun onAdLoaded(isTimeout: Boolean) {
            AdLogger.log("onAdLoaded, isTimeout: $isTimeout")

            // 超时情况下直接返回，不再处理后续展示与预加载
            if (isTimeout) return

            // 仅在生命周期为 RESUMED 状态下进行广告展示
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // 广告已准备且当前为加载中状态，执行广告展示
                if (splashAd.isAdReady && loading) {
                    // 若配置了跳过信息（SkipInfo），使用带跳过按钮的展示方式；否则走默认展示
                    skipInfo?.let {
                        splashAd.show(activity, adContainer, it)
                    } ?: run {
                        splashAd.show(activity, adContainer)
                    }
                }
                // Sent whenever the owner is resumed, whether or not the ad was shown here, so a
                // completed preload also reaches the callback.
                callback?.onAdLoaded(false)
            } else if (loading) {
                // 当前生命周期不满足展示条件时，回调关闭（dismiss），并不展示广告；预加载的广告不回调
                callback?.onAdDismiss(null, null)
            }

            // 预加载下一条广告（如需）
            loadIfNeeded()
        }

        // Runs loadIfNeeded before notifying, so with needLoadNext set a failed load immediately
        // starts another one with loading false, whose result is kept rather than shown.
        override fun onNoAdError(p0: AdError?) {
            AdLogger.log("onNoAdError, p0: ${p0?.fullErrorInfo}")
            // 无广告时尝试获取下一条（如需）
            loadIfNeeded()
            callback?.onNoAdError(p0)

            // 业务层统一分发（p0 可能允许为空）
            TopOnCallbackHolder.getGlobalCallBack()?.onAdError(TopOnGlobalCallBack.AdType.SPLASH, p0)
        }

        override fun onAdShow(p0: ATAdInfo?) {
            AdLogger.log("onAdShow, p0: $p0")
            callback?.onAdShow(p0)

            // 业务层统一分发
            TopOnCallbackHolder.getGlobalCallBack()?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, p0)
        }

        override fun onAdClick(p0: ATAdInfo?) {
            AdLogger.log("onAdClick, p0: $p0")
            callback?.onAdClick(p0)

            // 业务层统一分发
            TopOnCallbackHolder.getGlobalCallBack()?.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, p0)
        }

        override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
            AdLogger.log("onAdDismiss, p0: $p0, p1: $p1")
            // 广告关闭时清理容器视图
            adContainer?.removeAllViews()
            callback?.onAdDismiss(p0, p1)

            // 业务层统一分发
            TopOnCallbackHolder.getGlobalCallBack()?.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, p0)
        }

        // Only the optional callback hears of a timeout; the global holder is not notified.
        override fun onAdLoadTimeout() {
            AdLogger.log("onAdLoadTimeout")
            // 超时回调透传给上层
            callback?.onAdLoadTimeout()
        }
    }

    /**
     * Declared after adListener, which only reads splashAd inside callbacks that fire once
     * construction has finished.
     */
    private val splashAd: ATSplashAd =
        ATSplashAd(mActivity, mPlacementId, adListener, mTimeout, mDefaultConfig).apply {
            setAdSourceStatusListener(SourceStatusListener())
        }

    init {
        ATSplashAd.entryAdScenario(mPlacementId, mScenarioId)
        // On ON_DESTROY the ad's listeners are detached, so no further events reach this helper.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) clearListeners()
        })
        // Starts true so the first completed load is displayed instead of being held as a preload.
        loading = true
    }

    /**
     * 若需要加载下一条，则发起加载。
     */
    private fun loadIfNeeded() {
        // Clears both flags before loading: the next ad becomes a preload that onAdLoaded will not
        // show, and resetting needLoadNext limits each showAd request to one follow-up load.
        if (needLoadNext) {
            needLoadNext = false
            loading = false
            splashAd.loadAd()
        }
    }

    /**
     * Example: with width and height omitted on a 1080-pixel-wide display, key_width is 1080 and
     * key_height is the real display height, which includes system bars.
     */
    fun showAd(
        adContainer: ViewGroup,
        needLoadNext: Boolean = false,
        width: Int? = null,
        height: Int? = null
    ) {
        this.adContainer = adContainer

        // 未主动指定则取屏幕尺寸
        val screenWidth = width ?: (activity.resources.displayMetrics.widthPixels)
        val screenHeight = height ?: run {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
            point.y
        }

        // 设置广告展示尺寸
        splashAd.setLocalExtra(mapOf("key_width" to screenWidth, "key_height" to screenHeight))

        // Stored before the ready check so loadIfNeeded, here or in a later listener callback,
        // sees this call's choice.
        this.needLoadNext = needLoadNext

        if (splashAd.isAdReady) {
            skipInfo?.let {
                splashAd.show(activity, adContainer, it)
            } ?: run {
                splashAd.show(activity, adContainer)
            }
            // 展示后按需预加载下一条
            loadIfNeeded()
        } else {
            splashAd.loadAd()
            // Marks the pending load as one to display; onAdLoaded reads this flag when the result
            // arrives.
            loading = true
        }
    }

    private fun clearListeners() {
        splashAd.setAdListener(null)
        splashAd.setAdDownloadListener(null)
        splashAd.setAdSourceStatusListener(null)
    }

    /**
     * Forwards only per-source fill events to the global callback as splash loads; bidding and
     * failure events are ignored.
     */
    private class SourceStatusListener : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {}
        override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {}
        override fun onAdSourceAttempt(p0: ATAdInfo?) {}
        override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
            TopOnCallbackHolder.getGlobalCallBack()?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, p0)
        }

        override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {}
        override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {}
    }
}
