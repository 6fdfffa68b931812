// Stand-in for the TopOn (AnyThink) SDK: extra data on a splash dismissal (type only; the app
// passes it on).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
