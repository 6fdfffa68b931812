/*
 * Registers rewarded-video placements for SDK auto-loading and shows an ad for the requested
 * placement, either at once when one is cached or from the auto-load callback once one arrives.
 * The first loadRewardAd call runs init and later ones add placements, all tracked in placementIds
 * so a lifecycle observer can remove them on ON_DESTROY. loadRewardAd and the load callback share
 * showing, pendingShow and requestedPlacementId to decide whether and what to show, and every show
 * relays events through ForwardingRewardListener.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.placeholder.TopOnCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import kotlinx.coroutines.launch
import logging.AdLogger

class RewardAdHelper2(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val mATRewardVideoAutoEventListener: DefaultRewardListener? = null
) {

    /**
     * Placements currently registered for auto-loading; an empty set is what makes loadRewardAd
     * call init instead of addPlacementId.
     */
    private val placementIds: MutableSet<String> = mutableSetOf()

    /**
     * While true, both show paths in loadRewardAd and the load callback are skipped; only the
     * companion show sets it.
     */
    private var showing = false
    /**
     * True when a request found no ready ad; the auto-load callback of [requestedPlacementId]
     * shows it and clears this.
     */
    private var pendingShow = false
    /**
     * Last placement passed to loadRewardAd; the load callback acts on pendingShow only for loads
     * of this id.
     */
    private var requestedPlacementId: String? = null

    private val eventListener: ForwardingRewardListener = ForwardingRewardListener()

    // 构造函数2
    constructor(
        mActivity: ComponentActivity,
        mATRewardVideoAutoEventListener: DefaultRewardListener?
    ) : this(
        mActivity = mActivity,
        mLifecycleOwner = mActivity,
        mATRewardVideoAutoEventListener
    )

    init {
        // On ON_DESTROY every tracked placement is unregistered from auto-loading along with the
        // owner.
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, p1 ->
            if (p1 == Lifecycle.Event.ON_DESTROY) {
                removeAllPlacements()
            }
        })
    }

    private fun removeAllPlacements() {
        placementIds.forEach {
            ATRewardVideoAutoAd.removePlacementId(it)
        }
        placementIds.clear()
    }

    /**
     * Example: a first call with "A" and nothing ready runs init for A and sets pendingShow, so
     * the show waits for onRewardVideoAutoLoaded("A"); a later call with a ready "B" adds B and
     * shows from cache.
     */
    fun loadRewardAd(
        placementId: String,
        loadListener: ATRewardVideoAutoLoadListener? = null
    ) {
        //添加初始化的物料保证自动请求广告生效
        if (placementIds.isEmpty()) {
            // Added before init so the check below finds it and skips addPlacementId for the same
            // id.
            placementIds.add(placementId)
            // Only the first call reaches init, so this listener keeps the first loadListener;
            // later calls' listeners get no load events from here.
            ATRewardVideoAutoAd.init(mActivity, arrayOf(placementId), object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
                    AdLogger.log("onRewardVideoAutoLoadFail, p0: ${p0}, p1: ${p1?.fullErrorInfo}")
                    loadListener?.onRewardVideoAutoLoadFail(p0, p1)
                    TopOnCallbackHolder.globalCallBack?.onLoadFail(TopOnGlobalCallBack.AdType.REWARD, p1)
                }

                override fun onRewardVideoAutoLoaded(p0: String?) {
                    AdLogger.log("onRewardVideoAutoLoaded, p0: $p0")
                    // Shows only if a request for this placement was waiting, then clears the flag
                    // so later auto-loads do not show again.
                    if (!showing && pendingShow && p0 == requestedPlacementId) {
                        // launchWhenResumed holds the show until the owner is resumed, so an ad is
                        // not shown over a backgrounded activity.
                        mLifecycleOwner.lifecycleScope.launch {
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                ATRewardVideoAutoAd.show(mActivity, p0, eventListener)
                            }
                        }
                    }
                    // Cleared for a matching load even when no show was launched, such as when
                    // showing is true; loads of other placements leave it set.
                    if (p0 == requestedPlacementId) pendingShow = false

                    loadListener?.onRewardVideoAutoLoaded(p0)

                    TopOnCallbackHolder.globalCallBack?.let {
                        val adStatusInfo: ATAdStatusInfo? = ATRewardVideoAutoAd.checkAdStatus(p0)
                        it.onLoaded(TopOnGlobalCallBack.AdType.REWARD, adStatusInfo?.atTopAdInfo)
                    }
                }
            })
        }

        //直接添加物料，保证之后缓存广告的生效
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }


        requestedPlacementId = placementId
        // isAdReady decides the path: true shows from cache below, false waits for the auto-load
        // callback.
        pendingShow = !ATRewardVideoAutoAd.isAdReady(placementId)

        //如果有足够的可展示广告，直接调用加载回调
        if (!pendingShow) {
            // The listener gets the literal "cache" here instead of a placement id.
            loadListener?.onRewardVideoAutoLoaded("cache")

            if (!showing) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATRewardVideoAutoAd.show(mActivity, placementId, eventListener)
                    }
                }
            }
        }

    }


    /**
     * 移除自动请求的广告位
     */
    fun removePlacement(placementId: String) {
        // Drops the id from both the local set and the SDK; a later loadRewardAd with it registers
        // it again.
        placementIds.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }


    companion object {


        /**
         * 初始化并预加载广告，当生命周期执行on_destroy的时候自动移除相关的广告
         */
        fun show(activity: ComponentActivity, placementId: String) {
            // Uses the activity as its own lifecycle owner and sets showing before the first load.
            RewardAdHelper2(activity, activity).apply {
                showing = true
            }.loadRewardAd(placementId)
        }

    }

    /**
     * Passed to every show call; each event goes first to the optional caller listener, then to
     * the global callback tagged as REWARD.
     */
    inner class ForwardingRewardListener : ATRewardVideoAutoEventListener() {
        override fun onReward(p0: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onReward(p0)
            TopOnCallbackHolder.globalCallBack?.onReward(p0)
        }

        override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdClosed(p0)
            TopOnCallbackHolder.globalCallBack?.onClosed(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

        override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayClicked(p0)
            TopOnCallbackHolder.globalCallBack?.onPlayClicked(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

        override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayEnd(p0)
            // A normal end reports true; a play failure below reports the same onPlayEnd with
            // false.
            TopOnCallbackHolder.globalCallBack?.onPlayEnd(TopOnGlobalCallBack.AdType.REWARD, p0, true)
        }

        override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayFailed(p0, p1)
            TopOnCallbackHolder.globalCallBack?.onPlayEnd(TopOnGlobalCallBack.AdType.REWARD, p1, false)
        }

        override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayStart(p0)
            TopOnCallbackHolder.globalCallBack?.onPlayStart(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

    }


}
