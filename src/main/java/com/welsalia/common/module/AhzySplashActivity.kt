/*
 * Runs the launch flow. onCreate checks stored consent, either at once or after the dialog's
 * accept callback, and only then calls startSplash. startSplash first starts the auto-loaders for
 * getAdConfigs, then asks SplashAdHelper for the splash ad. Every ending of the splash ad (no ad,
 * timeout, dismissal) goes through finishSplash. The finished flag in finishSplash makes
 * onSplashFinished run at most once. adLoaded is the only state shared with callers.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.local.prefs.AppPreferences
import app.placeholder.TopOnCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.AhzyApplication
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.SplashAdCallback
import com.welsalia.topon.module.splash.SplashAdHelper
import dialog.PrivacyPolicyDialog
import logging.AdLogger

/**
 * The launch screen: shows [getLayoutId]; on the first launch it asks for consent to the user
 * agreement and privacy policy (disagreeing closes the app), keeps the answer and tells the
 * application ([AhzyApplication.onAgreementAccepted]). With consent,
 * now or from an earlier launch, it starts loading the ad placements of [getAdConfigs] for later
 * use and shows the splash ad of [getAdUnitId]; when that ad is closed, or none comes,
 * [onSplashFinished] runs once.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** A placement to load ahead and the places in the app ([scenes]) that show its ads. */
    class AdConfig(val placementId: String, val type: TopOnGlobalCallBack.AdType, val scenes: Array<String>)

    abstract fun getLayoutId(): Int

    abstract fun getAdUnitId(): String

    open fun getAdConfigs(): List<AdConfig> = emptyList()

    abstract fun onSplashFinished()

    /**
     * Set by any load callback, even one flagged as a timeout, and cleared only on dismissal; a
     * no-ad error or a load timeout leaves it as it was.
     */
    private var adLoaded = false
    /**
     * Guards finishSplash, so a timeout followed by a dismissal still calls onSplashFinished only
     * once.
     */
    private var finished = false

    /** True while a splash ad has been loaded and not yet closed. */
    fun isAdLoaded() = adLoaded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // No ad code runs before consent; on a first launch nothing loads until the dialog's
        // accept callback.
        if (AppPreferences.isAgreementAccepted(this)) {
            startSplash()
        } else {
            PrivacyPolicyDialog(this) {
                // The answer is stored, and the application told, before startSplash, so ad
                // loading always follows a recorded consent.
                AppPreferences.setAgreementAccepted(this)
                (application as AhzyApplication).onAgreementAccepted()
                startSplash()
            }.show()
        }
    }

    private fun startSplash() {
        // Preloading starts before the splash request, so the placements shown later in the app
        // can fill while the splash is on screen.
        preloadAds()
        // Loading only marks adLoaded; the no-ad, timeout and dismissal callbacks all end in
        // finishSplash.
        val helper = SplashAdHelper(this, this, "", getAdUnitId(), callback = object : SplashAdCallback {
            override fun onAdLoaded(isTimeout: Boolean) {
                adLoaded = true
            }

            override fun onNoAdError(error: AdError?) = finishSplash()

            override fun onAdDismiss(entity: ATAdInfo?, extra: ATSplashAdExtraInfo?) {
                adLoaded = false
                finishSplash()
            }

            override fun onAdLoadTimeout() = finishSplash()
        })
        // The ad is placed in the activity's content root, above the layout set in onCreate.
        helper.showAd(findViewById<ViewGroup>(android.R.id.content))
    }

    private fun finishSplash() {
        if (finished) return
        finished = true
        onSplashFinished()
    }

    private fun preloadAds() {
        val configs = getAdConfigs()
        // Placements are split by type, and other types are not preloaded; e.g. [A INTERSTITIAL, B
        // REWARD, C INTERSTITIAL] give interstitials [A, C] and rewards [B].
        val interstitials = configs.filter { it.type == TopOnGlobalCallBack.AdType.INTERSTITIAL }.map { it.placementId }
        val rewards = configs.filter { it.type == TopOnGlobalCallBack.AdType.REWARD }.map { it.placementId }
        // Each auto-loader is started only when it has placements, so an empty getAdConfigs starts
        // neither.
        if (interstitials.isNotEmpty()) {
            ATInterstitialAutoAd.init(applicationContext, interstitials.toTypedArray(), object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(placementId: String?) = AdLogger.d("preloaded interstitial $placementId")

                override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                    AdLogger.d("interstitial $placementId not preloaded: ${adError?.fullErrorInfo}")
                    // A failure is logged and also forwarded to the app-wide callback when one is
                    // registered; if get() gives null, only the log remains.
                    TopOnCallbackHolder.get()?.onAdLoadFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, adError)
                }
            })
        }
        if (rewards.isNotEmpty()) {
            ATRewardVideoAutoAd.init(applicationContext, rewards.toTypedArray(), object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoaded(placementId: String?) = AdLogger.d("preloaded reward video $placementId")

                override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                    AdLogger.d("reward video $placementId not preloaded: ${adError?.fullErrorInfo}")
                    TopOnCallbackHolder.get()?.onAdLoadFailed(TopOnGlobalCallBack.AdType.REWARD, adError)
                }
            })
        }
    }
}
