// Stand-in for the TopOn (AnyThink) SDK, which is not available to this build: the error the
// load-fail callbacks carry. The stand-in never fills, so every error it makes says "no fill".
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code: " + code + ", desc: " + desc;
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
