/*
 * Stand-in for a device vendor's OAID helper (package messaging), which is not available.
 * Plain device stand-in: init does nothing and the device never supports it, so no OAID is read.
 */
package messaging;

import android.content.Context;

public final class MessageHelper {
    private MessageHelper() {
    }

    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
