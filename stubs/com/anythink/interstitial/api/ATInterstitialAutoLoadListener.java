// Stand-in for the TopOn (AnyThink) SDK: auto-load results of interstitial placements. With the
// stand-in only onInterstitialAutoLoadFail (no fill) is ever called.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
