// Stand-in for the TopOn (AnyThink) SDK: app-wide auto-loading of interstitial placements. It
// never fills: each placement handed to init or addPlacementId gets one "no fill" answer through
// the load listener that init last set (the listener current when the placement was handed
// over), and no ad is ever ready to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.common.NoFill;

import java.util.Map;

public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        final ATInterstitialAutoLoadListener listener = loadListener;
        for (final String id : placementIds) {
            NoFill.answer(() -> {
                if (listener != null) {
                    listener.onInterstitialAutoLoadFail(id, NoFill.error(id));
                }
            });
        }
    }

    /** Nothing keeps loading between requests (one answer each, no retries), so nothing stops. */
    public static void removePlacementId(String... placementIds) {
    }

    /** Size hints for the ad networks; nothing here renders an ad, so they are not used. */
    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(null);
    }

    /** No ad is ever ready, so there is nothing to show and no event follows. */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }
}
