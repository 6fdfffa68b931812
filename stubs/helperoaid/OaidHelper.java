/*
 * Stand-in for a device vendor's OAID helper (package helperoaid), which is not available.
 * Plain device stand-in: the device never supports it, so no OAID is read.
 */
package helperoaid;

import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
