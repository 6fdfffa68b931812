/*
 * Stand-in for the OAID SDK's debug logger (package oaiddebug), which is not available.
 * Writes the key/value pair to the Android log.
 */
package oaiddebug;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String key, boolean value) {
        Log.d(tag, key + ": " + value);
    }
}
