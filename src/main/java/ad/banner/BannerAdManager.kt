/*
 * Loads TopOn banner ads into caller-supplied FrameLayouts and tracks each created ATBannerView in
 * a list until it is clicked or destroyAll runs. loadBanner sizes a new view through local extras,
 * attaches a source-status callback and a listener wrapper, adds the view to the container, starts
 * loading and records it. Each banner event is logged and passed to the optional
 * SimpleBannerListener, and most events also reach TopOnCallbackHolder.globalCallBack with type
 * BANNER.
 */
package ad.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.placeholder.TopOnCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import logging.AdLogger.Companion.asLog

class BannerAdManager(private val activity: Activity) {
    /**
     * Holds views from loadBanner that have not yet been clicked or destroyed; the wrapper removes
     * entries on click and destroyAll empties the list.
     */
    private val banners: MutableList<ATBannerView> = mutableListOf()

    class AdSourceStatusCallback : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo?, atAdError: AdError?) {
        }

        override fun onAdSourceAttempt(atAdInfo: ATAdInfo?) {
        }

        // Of the source hooks, only a filled load does anything. It sends the global BANNER loaded
        // event once per filled source, rather than from onBannerLoaded.
        override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo?) {
            TopOnCallbackHolder.globalCallBack?.onLoaded(TopOnGlobalCallBack.AdType.BANNER, atAdInfo)
        }

        override fun onAdSourceLoadFail(
            atAdInfo: ATAdInfo?,
            atAdError: AdError?
        ) {
        }
    }

    /**
     * getView yields the ATBannerView this wrapper is registered on, so a click can remove that
     * view from the container and from the manager's list.
     */
    class BannerListenerWrapper(
        private val listener: SimpleBannerListener?,
        private val getView: () -> ATBannerView?,
        private val container: FrameLayout,
        private val manager: BannerAdManager
    ) : ATBannerListener {

        override fun onBannerLoaded() {
            "onBannerLoaded".asLog()
            listener?.onBannerLoaded()
        }

        override fun onBannerFailed(p0: AdError?) {
            "onBannerFailed, p0: ${p0?.fullErrorInfo}".asLog()
            listener?.onBannerFailed(p0)
            TopOnCallbackHolder.globalCallBack?.onFailed(TopOnGlobalCallBack.AdType.BANNER, p0)
        }

        override fun onBannerClicked(p0: ATAdInfo?) {
            "onBannerClicked, p0: $p0".asLog()
            // A clicked banner is taken out of the container and the tracked list and destroyed
            // here, so destroyAll will not touch it afterwards.
            getView()?.let {
                container.removeView(it)
                manager.banners.remove(it)
                it.destroy()
            }
            listener?.onBannerClicked(p0)
            TopOnCallbackHolder.globalCallBack?.onClick(TopOnGlobalCallBack.AdType.BANNER, p0)
        }

        override fun onBannerShow(p0: ATAdInfo?) {
            "onBannerShow, p0: $p0".asLog()
            listener?.onBannerShow(p0)
            TopOnCallbackHolder.globalCallBack?.onShow(TopOnGlobalCallBack.AdType.BANNER, p0)
        }

        override fun onBannerClose(p0: ATAdInfo?) {
            "onBannerClose, p0: $p0".asLog()
            listener?.onBannerClose(p0)
            TopOnCallbackHolder.globalCallBack?.onClose(TopOnGlobalCallBack.AdType.BANNER, p0)
        }

        /**
         * Auto-refresh results reach only the caller's listener, not the global callback.
         */
        override fun onBannerAutoRefreshFail(p0: AdError?) {
            "onBannerAutoRefreshFail, p0: ${p0?.fullErrorInfo}".asLog()
            listener?.onBannerAutoRefreshFail(p0)
        }

        override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
            "onBannerAutoRefreshed, p0: $p0".asLog()
            listener?.onBannerAutoRefreshed(p0)
        }
    }

    /**
     * Detaches each tracked view from whatever ViewGroup holds it and destroys it; the list is
     * cleared only after the loop so the iteration is not disturbed.
     */
    fun destroyAll() {
        if (banners.isNotEmpty()) {
            banners.forEach {
                it.parent?.let { p ->
                    (p as ViewGroup).removeView(it)
                }
                it.destroy()
            }
            banners.clear()
        }
    }

    fun loadBanner(
        adContainer: FrameLayout,
        placementId: String,
        height: Int?,
        width: Int?,
        listener: SimpleBannerListener?
    ) {
        val bannerView = ATBannerView(activity).apply {
            val screenWidth = width ?: activity.resources.displayMetrics.widthPixels
            // Null sizes fall back to the display width and a 5:1 ratio, so a 1080-pixel width
            // gives a height of 216.
            val screenHeight = height ?: (screenWidth / 5)
            setLocalExtra(
                mapOf(
                    "key_width" to screenWidth,
                    "key_height" to screenHeight
                )
            )
            setPlacementId(placementId)
            setAdSourceStatusListener(AdSourceStatusCallback())
            // Inside apply, this is the new ATBannerView, so the lambda returns that view, and
            // this@BannerAdManager passes in the manager.
            setBannerAdListener(BannerListenerWrapper(listener, { this }, adContainer, this@BannerAdManager))
        }

        // The view goes into the container before loadAd and joins the tracked list right after
        // the request starts.
        adContainer.addView(bannerView)
        bannerView.loadAd()
        banners.add(bannerView)
    }
}
