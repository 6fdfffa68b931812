/*
 * Stand-in for a device vendor's OAID helper (package proxyoaid), which is not available.
 * Plain device stand-in: the device never supports it, so no OAID is read.
 */
package proxyoaid;

import android.content.Context;

public final class ProxyOaidHelper {
    private ProxyOaidHelper() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
