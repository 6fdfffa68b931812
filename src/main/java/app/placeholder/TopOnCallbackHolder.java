/*
 * Keeps one ad callback in a static field, so any class can reach it without having it passed in.
 */
package app.placeholder;

import com.welsalia.topon.TopOnGlobalCallBack;

/**
 * Holds the app-wide ad callback that every ad helper reports to; the application sets
 * globalCallBack, and while it is null the events go nowhere. Callers read it as the field or
 * through get() / getGlobalCallBack().
 */
public final class TopOnCallbackHolder {
    /**
     * The field is volatile, so a callback set on one thread is seen by code that reads it on
     * another.
     */
    public static volatile TopOnGlobalCallBack globalCallBack;

    private TopOnCallbackHolder() {
    }

    public static TopOnGlobalCallBack get() {
        return globalCallBack;
    }

    public static TopOnGlobalCallBack getGlobalCallBack() {
        return globalCallBack;
    }
}
