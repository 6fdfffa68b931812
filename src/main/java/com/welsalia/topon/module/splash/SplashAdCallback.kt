/*
 * Gives each splash-ad listener event an empty default body, so an implementer overrides only the
 * events it needs and still passes as a full splash listener.
 */
package com.welsalia.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

interface SplashAdCallback : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {}

    override fun onNoAdError(error: AdError?) {}

    override fun onAdShow(entity: ATAdInfo?) {}

    override fun onAdClick(entity: ATAdInfo?) {}

    override fun onAdDismiss(entity: ATAdInfo?, extra: ATSplashAdExtraInfo?) {}

    override fun onAdLoadTimeout() {}
}
