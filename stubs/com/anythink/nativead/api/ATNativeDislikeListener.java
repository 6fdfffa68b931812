// Stand-in for the TopOn (AnyThink) SDK: the close button of an express native ad. The stand-in
// never fills, so it is never called.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public ATNativeDislikeListener() {
    }

    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
