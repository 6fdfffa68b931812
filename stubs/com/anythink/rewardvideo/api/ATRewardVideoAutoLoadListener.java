// Stand-in for the TopOn (AnyThink) SDK: auto-load results of rewarded-video placements. With the
// stand-in only onRewardVideoAutoLoadFail (no fill) is ever called.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}
