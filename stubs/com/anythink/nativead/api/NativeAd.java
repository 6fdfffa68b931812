// Stand-in for the TopOn (AnyThink) SDK: a loaded native ad. The stand-in never fills, so no
// instance is ever made (ATNative.getNativeAd() is always null); the members the app calls on a
// loaded ad are here so that it compiles, and have nothing to do.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final boolean nativeExpress;

    NativeAd(ATAdInfo adInfo, boolean nativeExpress) {
        this.adInfo = adInfo;
        this.nativeExpress = nativeExpress;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isNativeExpress() {
        return nativeExpress;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo prepareInfo) {
    }

    /** Releases the ad (the SDK's own spelling of "destroy"). */
    public void destory() {
    }
}
