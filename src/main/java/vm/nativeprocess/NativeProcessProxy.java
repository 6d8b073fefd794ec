/*
 * Client side of INativeProcess over remote: startProcess uses code 2 and returns an int,
 * configure uses code 3 and returns nothing, and getStatus uses code 4 and returns an int. Each
 * call waits for the reply, rethrows a remote exception through readException, and recycles both
 * parcels in finally, even when the return is inside the try.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** @noinspection unused*/
public final class NativeProcessProxy implements INativeProcess {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int startProcess(String path, String identity, String[] argv, String[] environment, String[] inherited, int[] capabilities, ParcelFileDescriptor[] fds, int cgroupId, int resourceLimitKind, int[] resourceLimitValue) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcess");
            parcel.writeString(path);
            parcel.writeString(identity);
            parcel.writeStringArray(argv);
            parcel.writeStringArray(environment);
            parcel.writeStringArray(inherited);
            parcel.writeIntArray(capabilities);
            // Flag 0 is not PARCELABLE_WRITE_RETURN_VALUE, so writing the descriptors does not
            // close the local ones.
            parcel.writeTypedArray(fds, 0);
            parcel.writeInt(cgroupId);
            parcel.writeInt(resourceLimitKind);
            // Field order is the wire format, so the other side must read path, identity, the
            // three string arrays, capabilities, descriptors, two ints and the limit values in
            // this same sequence.
            parcel.writeIntArray(resourceLimitValue);
            remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void configure(boolean enabled, int cgroupId, int service, int[] cgroupPids, int cgroupCpuMax, long x, long y, boolean cgroupEnabled, String name, String directory, String[] args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcess");
            // Booleans go as 1 or 0 ints, and the field layout matches
            // NativeProcessManagerProxy.createProcess.
            parcel.writeInt(enabled ? 1 : 0);
            parcel.writeInt(cgroupId);
            parcel.writeInt(service);
            parcel.writeIntArray(cgroupPids);
            parcel.writeInt(cgroupCpuMax);
            parcel.writeLong(x);
            parcel.writeLong(y);
            parcel.writeInt(cgroupEnabled ? 1 : 0);
            parcel.writeString(name);
            parcel.writeString(directory);
            parcel.writeStringArray(args);
            remote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final int getStatus() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcess");
            remote.transact(4, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
