/*
 * Stand-in for a device vendor's OAID helper (package vendoroaid), which is not available.
 * Plain device stand-in: the device never supports it, so no OAID is read.
 */
package vendoroaid;

import android.content.Context;

public final class VendorOaidHelper {
    private VendorOaidHelper() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
