// Stand-in for the TopOn (AnyThink) SDK: options for NativeAd.prepare; the app passes it empty.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
    public ATNativePrepareExInfo() {
    }
}
