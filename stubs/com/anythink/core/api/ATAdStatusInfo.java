// Stand-in for the TopOn (AnyThink) SDK: a placement's status, with the ad that would show next
// (null while no ad is cached, which with this stand-in is always).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }
}
