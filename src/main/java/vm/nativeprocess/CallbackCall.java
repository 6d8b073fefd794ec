/*
 * Sends code as a oneway Binder transaction to the remote of a NativeProcessCallbackProxy, using
 * transaction 1 when foreground is true and 2 otherwise, and returns null.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class CallbackCall implements Callable {
    public final boolean foreground;
    public final NativeProcessCallbackProxy callback;
    public final int code;

    public CallbackCall(boolean foreground, NativeProcessCallbackProxy callback, int code) {
        this.foreground = foreground;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final Object call() throws RemoteException {
        boolean monitor=this.foreground;
        NativeProcessCallbackProxy proxy = this.callback;
        int v = this.code;
        // Both branches write the same token and int and differ only in transaction code; with
        // FLAG_ONEWAY and no reply parcel, the caller does not wait for the remote.
        if(monitor) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessCallback");
                parcel.writeInt(v);
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled even when transact throws.
                parcel.recycle();
            }
            return null;
        }

        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessCallback");
            parcel.writeInt(v);
            proxy.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
        return null;
    }
}
