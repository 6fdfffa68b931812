// Stand-in for the TopOn (AnyThink) SDK: the banner view, a plain FrameLayout that never gets an
// ad. loadAd() answers "no fill" through onBannerFailed unless the view was destroyed first.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.common.NoFill;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener bannerListener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Size hints for the ad networks; nothing here renders an ad, so they are not used. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /** There are no ad sources, so this listener is never called. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.bannerListener = listener;
    }

    public void loadAd() {
        final String id = placementId;
        NoFill.answer(() -> {
            ATBannerListener listener = bannerListener;
            if (!destroyed && listener != null) {
                listener.onBannerFailed(NoFill.error(id));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        bannerListener = null;
    }
}
