// Part of the stand-in for the TopOn (AnyThink) SDK (not an SDK class): how every ad request of
// the stand-in ends. There is no ad network behind it, so each request is answered "no fill",
// on the main thread and after the requesting call has returned, as a network answer would be.
package com.anythink.core.common;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public final class NoFill {
    private static final String CODE = "no_fill";

    private NoFill() {
    }

    public static AdError error(String placementId) {
        return new AdError(CODE, "no fill: no ad for placement " + placementId);
    }

    public static void answer(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
