/*
 * Reads the OAID from a system content provider. It queries one URI and takes the
 * "device_ids_grndid" column of the first row, closing the cursor before returning.
 */
package oaid.provider;

import oaidcore.OaidSource;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaIdProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            // It returns null when the context is null, when the query yields no cursor, or when
            // the cursor has no rows.
            Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                String oaid = null;
                if (cursor.moveToNext()) {
                    int column = cursor.getColumnIndex("device_ids_grndid");
                    oaid = cursor.getString(column);
                }

                cursor.close();
                return oaid;
            } else {
                return null;
            }
        }
    }
}
