// Stand-in for the TopOn (AnyThink) SDK: a custom skip button for a shown splash (type only; the
// app passes it on).
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
    public ATSplashSkipInfo() {
    }
}
