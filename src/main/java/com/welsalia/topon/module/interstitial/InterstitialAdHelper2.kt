/*
 * Drives auto-loading interstitials for one activity. loadAd registers a placement with
 * ATInterstitialAutoAd, then either shows a cached ad once the lifecycle is resumed or leaves the
 * show to the SDK's load callback. The first placement starts the SDK through init with a load
 * listener, and later ones are added by id. The placementIds set tracks every registered id so
 * they can all be removed at ON_DESTROY. showRequested, adNotReady and requestedPlacementId are
 * shared between loadAd and that load listener to decide whether a late load triggers a show.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.placeholder.TopOnCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import kotlinx.coroutines.launch
import logging.AdLogger

class InterstitialAdHelper2(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val mATInterstitialAutoEventListener: InterstitialAutoEventAdapter? = null
) {

    private var showRequested = false

    /**
     * Placements this helper has registered with the SDK; an empty set makes the next loadAd go
     * through init again.
     */
    private val placementIds = mutableSetOf<String>()

    private val eventListener = InterstitialAdEventForwarder()
    /**
     * True while the most recently requested placement had no cached ad; onInterstitialAutoLoaded
     * reads it to show that ad when it arrives.
     */
    private var adNotReady = false
    private var requestedPlacementId: String? = null

    constructor(mActivity: ComponentActivity, mATInterstitialAutoEventListener: InterstitialAutoEventAdapter?) : this(
        mActivity,
        mActivity,
        mATInterstitialAutoEventListener
    )

    init {
        mLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) removeAllPlacements()
            }
        })
    }

    private fun removeAllPlacements() {
        // Each id is removed from the SDK before the set is cleared, so a later loadAd finds the
        // set empty and calls init again.
        placementIds.forEach { ATInterstitialAutoAd.removePlacementId(it) }
        placementIds.clear()
    }


    fun loadAd(
        placementId: String,
        csjImageWidth: Int? = null,
        loadListener: ATInterstitialAutoLoadListener? = null
    ) {

        csjImageWidth?.let {
            // Only set when a width is given, and it is stored per placement under key_width
            // before the placement is registered.
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to it))
        }

        // 第一个占位单独走 init()，后续走 addPlacementId
        if (placementIds.isEmpty()) {
            // Added before the contains check below, so addPlacementId is not also called for this
            // first id.
            placementIds.add(placementId)
            // 插屏只需要一次 init，后续占位直接 addPlacementId
            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {

                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    AdLogger.d(
                        "onInterstitialAutoLoadFail, p0: ${p0}, p1: ${p1?.fullErrorInfo}"
                    )
                    loadListener?.onInterstitialAutoLoadFail(p0, p1)
                    TopOnCallbackHolder.get()?.onAdLoadFailed(AdType.INTERSTITIAL, p1)
                }

                override fun onInterstitialAutoLoaded(p0: String?) {
                    AdLogger.d("onInterstitialAutoLoaded, p0: ${p0}")

                    // 之前未就绪的广告加载完成后再展示
                    if (!showRequested && adNotReady && p0 == requestedPlacementId) {
                        mLifecycleOwner.lifecycleScope.launch {
                            // launchWhenResumed holds the show until the owner is at least
                            // RESUMED.
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                ATInterstitialAutoAd.show(mActivity, p0, eventListener)
                            }
                        }
                    }
                    if (p0 == requestedPlacementId) adNotReady = false
                    loadListener?.onInterstitialAutoLoaded(p0)
                    TopOnCallbackHolder.get()
                        ?.onAdLoaded(AdType.INTERSTITIAL, ATInterstitialAutoAd.checkAdStatus(p0)?.atTopAdInfo)
                }
            })

        }

        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        // Recomputed on every call. When no ad is cached yet, showing is left to
        // onInterstitialAutoLoaded of this placement, which clears this flag again.
        requestedPlacementId = placementId
        adNotReady = !ATInterstitialAutoAd.isAdReady(placementId)
        if (adNotReady){
            return
        }
        // 已有缓存，直接回调
        loadListener?.onInterstitialAutoLoaded("cache")
        // The listener has just been told "cache" rather than the placement id. The show itself is
        // launched only while showRequested is false, and it waits for RESUMED.
        if (!showRequested) {
            mLifecycleOwner.lifecycleScope.launch {
                mLifecycleOwner.lifecycleScope.launchWhenResumed {
                    ATInterstitialAutoAd.show(mActivity, placementId, eventListener)
                }
            }
        }
    }

    /**
     * Removing the last id empties the set, so the next loadAd calls init again.
     */
    fun removePlacement(placementId: String) {
        placementIds.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * Sends each show-time event first to the optional adapter, then to the global holder. Video
     * end is reported as a reward with true, and a video error as a load failure.
     */
    inner class InterstitialAdEventForwarder : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdClicked(p0)
            TopOnCallbackHolder.get()?.onAdClicked(AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClose(p0: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdClose(p0)
            TopOnCallbackHolder.get()?.onAdClose(AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdShow(p0: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdShow(p0)
            TopOnCallbackHolder.get()?.onAdShown(AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoEnd(p0)
            TopOnCallbackHolder.get()?.onAdRewarded(AdType.INTERSTITIAL, p0, true)
        }

        override fun onInterstitialAdVideoError(p0: AdError?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoError(p0)
            TopOnCallbackHolder.get()?.onAdLoadFailed(AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoStart(p0)
            TopOnCallbackHolder.get()?.onAdRewardVideoStart(AdType.INTERSTITIAL, p0)
        }

    }

    companion object {
        /**
         * Uses the activity as both Activity and LifecycleOwner, and sets showRequested before
         * loadAd runs, so loadAd already reads it as true.
         */
        fun show(activity: ComponentActivity, placementId: String) {
            InterstitialAdHelper2(activity, activity).apply {
                showRequested = true
            }.loadAd(placementId)
        }
    }
}
