// Stand-in for the TopOn (AnyThink) SDK: native ad load results. With the stand-in only
// onNativeAdLoadFail (no fill) is ever called.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
