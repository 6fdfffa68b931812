/*
 * Returns the OAID from MessageHelper, logging its support check. On the first call with a
 * non-null context it initializes the helper with that context. It returns null for a null context
 * or when the helper reports no support.
 */
package oaid.provider;

import oaidcore.OaidSource;

import oaiddebug.DebugLog;

import messaging.MessageHelper;

import android.content.Context;

public class InitializingOaidProvider implements OaidSource {
    /**
     * Per instance: a second provider object would call MessageHelper.init again.
     */
    public boolean initialized = false;
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            // The helper needs a one-time init before it can be queried
            if (!this.initialized) {
                MessageHelper.init(context);
                this.initialized = true;
            }

            // isSupported takes no context, so it depends on the init call above having run.
            boolean supported = MessageHelper.isSupported();
            DebugLog.log("getOAID", "isSupported", supported);
            if (!supported) {
                return null;
            } else {
                return MessageHelper.getOaid(context);
            }
        }
    }
}
