package oaid.provider;

import oaidcore.OaidSource;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import deviceid.DeviceIdService;

public class SamsungOaidProvider implements OaidSource {

    @Override
    public String getOaid(Context context) {
        SamsungOaidProvider.BinderWaiter waiter = new SamsungOaidProvider.BinderWaiter();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // BIND_AUTO_CREATE starts the service if needed. A false result
        // is unbound too, as the platform asks, and null is returned.
        if (context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
            try {
                // This blocks for up to 5 seconds. Any failure here, including a timeout, is
                // swallowed and null is returned.
                DeviceIdService service = DeviceIdService.Stub.asInterface(waiter.awaitBinder());
                return service.getOaid();
            } catch (Exception e) {
            } finally {
                // This runs after the return too, so the binding does not outlive this call.
                context.unbindService(waiter);
            }
        } else {
            context.unbindService(waiter);
        }

        return null;
    }

    /** Hands the bound service's binder over to the calling thread. */
    public static final class BinderWaiter implements ServiceConnection {
        public boolean used = false;
        /**
         * The unbounded queue lets put return at once. onServiceConnected runs on the main thread,
         * so awaitBinder must be called off it or it waits out the full timeout.
         */
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        public BinderWaiter() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                this.binders.put(binder);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        // May be called only once; waits up to 5 seconds for the connection
        public IBinder awaitBinder() throws InterruptedException {
            if (this.used) {
                throw new IllegalStateException();
            } else {
                this.used = true;
                return this.binders.poll(5L, TimeUnit.SECONDS);
            }
        }
    }
}
