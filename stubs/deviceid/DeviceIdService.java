/*
 * Stand-in for Samsung's device-id service interface (package deviceid), which is not available:
 * a hand-written binder proxy in the form of app/openid/OpenIdInterface.java. It talks to the
 * bound service as it is; on a device without the service the caller's bind fails first.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    String getOaid() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one neither calls attachInterface nor overrides
     * onTransact, so a local subclass must do both itself to be found by asInterface and serve
     * getOaid calls.
     */
    abstract class Stub extends Binder implements DeviceIdService {
        /** Returns null for a null binder, the local object in the same process, else a proxy. */
        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DeviceIdService) {
                return (DeviceIdService) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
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
