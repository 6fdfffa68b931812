// Stand-in for the TopOn (AnyThink) SDK: a native ad request for one placement. It never fills:
// makeAdRequest() answers "no fill" through the listener and getNativeAd() has no ad to give.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.common.NoFill;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Size hints for the ad networks; nothing here renders an ad, so they are not used. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        NoFill.answer(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(NoFill.error(placementId));
            }
        });
    }

    /** The loaded ad, or null when none is loaded, which with this stand-in is always. */
    public NativeAd getNativeAd() {
        return null;
    }
}
