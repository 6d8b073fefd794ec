/*
 * Client side of INativeProcessPool over remote: acquireProcess sends a callback binder with code
 * 1 and reads a long, attachProcess sends an id, a binder and a replacement id with code 2, and
 * releaseProcess sends an id and a binder with code 3. Each call is synchronous, rethrows remote
 * exceptions via readException, and recycles both parcels in finally.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** @noinspection unused*/
public final class NativeProcessPoolProxy implements INativeProcessPool {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return remote;
   }

   @Override
   public final boolean releaseProcess(long captureId, IBinder focused) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      boolean capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessPool");
         parcel.writeLong(captureId);
         // writeStrongBinder sends a reference to the binder object itself, and a null binder is
         // written as null.
         parcel.writeStrongBinder(focused);
         remote.transact(3, parcel, parcel2, 0);
         parcel2.readException();
         // A reply int of 0 means false, and any other value means true.
         capabilities = 0 != parcel2.readInt();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }

   @Override
   public final boolean attachProcess(long targetId, IBinder focused, int replacementId) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      boolean capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessPool");
         parcel.writeLong(targetId);
         parcel.writeStrongBinder(focused);
         parcel.writeInt(replacementId);
         remote.transact(2, parcel, parcel2, 0);
         parcel2.readException();
         capabilities = 0 != parcel2.readInt();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }

   @Override
   public final long acquireProcess(IBinder callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      long capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessPool");
         parcel.writeStrongBinder(callback);
         remote.transact(1, parcel, parcel2, 0);
         parcel2.readException();
         capabilities = parcel2.readLong();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }
}
