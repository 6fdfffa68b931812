// Stand-in for the TopOn (AnyThink) SDK: app-wide auto-loading of rewarded-video placements. It
// never fills: each placement handed to init or addPlacementId gets one "no fill" answer through
// the load listener that init last set (the listener current when the placement was handed
// over), and no ad is ever ready to show, so no reward is ever granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.common.NoFill;

public class ATRewardVideoAutoAd {
    private static ATRewardVideoAutoLoadListener loadListener;

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        final ATRewardVideoAutoLoadListener listener = loadListener;
        for (final String id : placementIds) {
            NoFill.answer(() -> {
                if (listener != null) {
                    listener.onRewardVideoAutoLoadFail(id, NoFill.error(id));
                }
            });
        }
    }

    /** Nothing keeps loading between requests (one answer each, no retries), so nothing stops. */
    public static void removePlacementId(String... placementIds) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(null);
    }

    /** No ad is ever ready, so there is nothing to show and no event (no reward) follows. */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }
}
