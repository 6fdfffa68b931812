// Stand-in for the TopOn (AnyThink) SDK: a splash ad for one placement. It never fills: loadAd()
// answers "no fill" through onNoAdError of the listener set at that time (none after
// setAdListener(null)), no ad is ever ready, and show() has nothing to show.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.common.NoFill;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener adListener;

    /** The timeout and the default ad-source config only matter to a real ad request. */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.adListener = listener;
    }

    /** Marks that the app reached a place where the ad could show; only statistics use it. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.adListener = listener;
    }

    /** No ad is ever downloaded, so there is nothing to listen to. */
    public void setAdDownloadListener(Object listener) {
    }

    /** There are no ad sources, so this listener is never called. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    /** Size hints for the ad networks; nothing here renders an ad, so they are not used. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        NoFill.answer(() -> {
            ATSplashAdListener listener = adListener;
            if (listener != null) {
                listener.onNoAdError(NoFill.error(placementId));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
    }
}
