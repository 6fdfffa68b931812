/*
 * Returns the OAID from OaidHelper, logging its support check. It returns null for a null context
 * or when the helper reports the device unsupported.
 */
package oaid.provider;

import oaidcore.OaidSource;

import oaiddebug.DebugLog;

import helperoaid.OaidHelper;

import android.content.Context;

public class HelperOaidProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            boolean supported = OaidHelper.isSupported(context);
            DebugLog.log("getOAID", "isSupported", supported);
            if (!supported) {
                return null;
            } else {
                return OaidHelper.getOaid(context);
            }
        }
    }
}
