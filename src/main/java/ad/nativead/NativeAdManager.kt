/*
 * Requests TopOn native ads for a caller-supplied ATNativeAdView and tracks each loaded NativeAd
 * until it is closed or destroyAll runs. loadNativeAd builds an ATNative around a
 * NativeNetworkListenerWrapper, sets size extras and starts the request. On success the wrapper
 * reports to the caller and the global callback, renders and prepares the ad, attaches its
 * listeners and then tracks it. Failures are reported to both callbacks and leave nothing tracked.
 */
package ad.nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.placeholder.TopOnCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import logging.AdLogger.Companion.asLog

class NativeAdManager(private val activity: Activity) {
    /**
     * Holds only ads whose load succeeded; DislikeListener removes one on close and destroyAll
     * releases the rest.
     */
    private val nativeAds: MutableList<NativeAd> = mutableListOf()

    /**
     * Destroys each tracked ad and empties the list; ads already closed were removed earlier.
     */
    fun destroyAll() {
        nativeAds.forEach {
            it.destory()
        }
        nativeAds.clear()
    }

    fun loadNativeAd(
        placementId: String,
        atNativeAdView: ATNativeAdView,
        width: Int?,
        height: Int?,
        selfRenderView: View?,
        networkListener: ATNativeNetworkListener?
    ) {
        // lateinit lets the wrapper's lambda refer to atNative before it is constructed; the
        // lambda reads it only when a callback invokes it.
        lateinit var atNative: ATNative
        val nativeListener = NativeNetworkListenerWrapper(
            networkListener,
            { atNative },
            atNativeAdView,
            selfRenderView,
            this
        )
        atNative = ATNative(activity, placementId, nativeListener)
        val screenWidth = width ?: activity.resources.displayMetrics.widthPixels
        // Null sizes fall back to the display width and a 2:1 ratio, so a 1080-pixel width gives a
        // height of 540; gdtad_height is always WRAP_CONTENT.
        val screenHeight = height ?: (screenWidth / 2)
        atNative.setLocalExtra(
            mapOf(
                "key_width" to screenWidth,
                "key_height" to screenHeight,
                "gdtad_height" to ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        atNative.makeAdRequest()
    }

    class NativeNetworkListenerWrapper(
        private val listener: ATNativeNetworkListener?,
        private val getNative: () -> ATNative?,
        private val nativeAdView: ATNativeAdView,
        private val selfRenderView: View?,
        private val manager: NativeAdManager
    ) : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            "onNativeAdLoaded".asLog()
            listener?.onNativeAdLoaded()

            // If nativeAd is null, the global callback gets a null ad info and nothing is rendered
            // or tracked.
            val nativeAd = getNative()?.nativeAd
            TopOnCallbackHolder.globalCallBack?.onLoaded(
                TopOnGlobalCallBack.AdType.NATIVE,
                nativeAd?.adInfo
            )
            nativeAd?.run {
                // Express ads render with no self-render view and get a close handler. Other ads
                // render only when a selfRenderView was passed, yet prepare and the event listener
                // run in every case.
                if (isNativeExpress) {
                    setDislikeCallbackListener(DislikeListener(manager, this))
                    renderAdContainer(nativeAdView, null)
                } else if (selfRenderView != null) {
                    renderAdContainer(nativeAdView, selfRenderView)
                }
                prepare(nativeAdView, ATNativePrepareExInfo())
                setNativeEventListener(NativeEventListener(this))
                manager.nativeAds.add(this)
            }
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
            "onNativeAdLoadFail, p0: ${adError?.fullErrorInfo}".asLog()
            listener?.onNativeAdLoadFail(adError)
            TopOnCallbackHolder.globalCallBack?.onFailed(TopOnGlobalCallBack.AdType.NATIVE, adError)
        }

        /**
         * Video start and end report the stored ad's info, passing true on end. Impressions and
         * clicks use the info the SDK hands in, and video progress is ignored.
         */
        class NativeEventListener(private val ad: NativeAd) : ATNativeEventListener {
            override fun onAdVideoProgress(view: ATNativeAdView?, p1: Int) {}

            override fun onAdVideoStart(view: ATNativeAdView?) {
                TopOnCallbackHolder.globalCallBack?.onVideoStart(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo)
            }

            override fun onAdVideoEnd(view: ATNativeAdView?) {
                TopOnCallbackHolder.globalCallBack?.onVideoEnd(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo, true)
            }

            override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
                TopOnCallbackHolder.globalCallBack?.onShow(TopOnGlobalCallBack.AdType.NATIVE, info)
            }

            override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
                TopOnCallbackHolder.globalCallBack?.onClick(TopOnGlobalCallBack.AdType.NATIVE, info)
            }
        }

        /**
         * On close, removes the ad view from its parent, stops tracking the ad and releases it.
         */
        class DislikeListener(
            private val manager: NativeAdManager,
            private val ad: NativeAd
        ) : ATNativeDislikeListener() {
            /**
             * Only express ads get this listener, so only they are removed and released on close.
             */
            override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                (nativeAdView?.parent as? ViewGroup)?.removeView(nativeAdView)
                manager.nativeAds.remove(ad)
                ad.destory()
            }
        }
    }
}
