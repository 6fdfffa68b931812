/*
 * Returns the OAID from an OaidSdk that is created and initialized once per provider, on the first
 * call with a non-null context. Later calls only check the cached support flag and the SDK's
 * availability.
 */
package oaid.provider;

import oaidcore.OaidSource;

import oaiddebug.DebugLog;

import oaidsdk.OaidSdk;

import android.content.Context;

public class SdkOaidProvider implements OaidSource {
    public boolean initialized = false;
    public boolean supported = false;
    public OaidSdk sdk;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            if (!this.initialized) {
                this.sdk = new OaidSdk();
                long result = this.sdk.init(context, null);
                // Only an init result of exactly 1 counts as supported, and that result is never
                // re-checked.
                this.supported = (result == 1L);
                this.initialized = true;
            }

            DebugLog.log("getOAID", "isSupported", this.supported);
            return this.supported && this.sdk.isAvailable() ? this.sdk.getOaid() : null;
        }
    }
}
