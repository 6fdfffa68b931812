/*
 * Turns an IBinder into an OpenIdInterface. A local object matching the descriptor is reused, and
 * any other binder is wrapped in a Proxy. The Proxy writes the descriptor token and three strings
 * into a Parcel, sends transaction code 1, rethrows any exception carried in the reply, and
 * returns the reply's string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(final IBinder iBinder) {
            // A null binder yields null instead of a Proxy around nothing.
            if (iBinder == null) {
                return null;
            }
            final IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof OpenIdInterface) {
                return (OpenIdInterface)localInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements OpenIdInterface {
            public IBinder remote;

            public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            public String getOpenId(String data1, String data2, final String data3) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(data1);
                    data.writeString(data2);
                    data.writeString(data3);
                    // Flags 0 makes a blocking two-way call, so the reply is filled before it is
                    // read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
