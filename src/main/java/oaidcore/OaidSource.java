/*
 * Single-method contract, implemented once per way of reading; callers pass a Context and get a
 * string back.
 */
package oaidcore;

import android.content.Context;

/** One way of reading the device's OAID; null when this way does not work on the device. */
public interface OaidSource {
    String getOaid(Context context);
}
