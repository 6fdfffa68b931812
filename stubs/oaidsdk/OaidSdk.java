/*
 * Stand-in for a device vendor's OAID SDK (package oaidsdk), which is not available.
 * Plain device stand-in: init answers "not supported" (anything but 1), nothing is available and
 * no OAID is read.
 */
package oaidsdk;

import android.content.Context;

public class OaidSdk {
    public OaidSdk() {
    }

    /** 1 would mean supported; 0 is this device's answer. */
    public long init(Context context, Object listener) {
        return 0L;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
