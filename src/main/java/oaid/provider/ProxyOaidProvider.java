/*
 * Returns the OAID from ProxyOaidHelper, logging its support check, or null for a null context or
 * an unsupported device. The support check takes no context.
 */
package oaid.provider;

import oaidcore.OaidSource;

import oaiddebug.DebugLog;

import android.content.Context;

public class ProxyOaidProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            boolean supported = proxyoaid.ProxyOaidHelper.isSupported();
            DebugLog.log("getOAID", "isSupported", supported);
            if (!supported) {
                return null;
            } else {
                return proxyoaid.ProxyOaidHelper.getOaid(context);
            }
        }
    }
}
