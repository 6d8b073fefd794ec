/*
 * Client side of INativeProcessManager: each method writes the interface token and its arguments
 * into a request parcel, performs a synchronous transact on remote with its own code, rethrows any
 * remote exception through readException, and reads the reply. Both parcels are recycled in
 * finally, so they go back to the pool even on RemoteException.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** @noinspection unused*/
public final class NativeProcessManagerProxy implements INativeProcessManager {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return remote;
   }

   @Override
   public final int createProcess(boolean monitor, int cgroupId, int id, int[] fds, int sp, long remoteWebSocketCallback, long debugPort, boolean tcpProxyEnabled, String sandbox, String directory, String[] paths) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      int capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessManager");
         parcel.writeInt(monitor ? 1 : 0);
         parcel.writeInt(cgroupId);
         parcel.writeInt(id);
         parcel.writeIntArray(fds);
         parcel.writeInt(sp);
         parcel.writeLong(remoteWebSocketCallback);
         parcel.writeLong(debugPort);
         parcel.writeInt(tcpProxyEnabled ? 1 : 0);
         parcel.writeString(sandbox);
         parcel.writeString(directory);
         parcel.writeStringArray(paths);
         remote.transact(1, parcel, parcel2, 0);
         parcel2.readException();
         capabilities = parcel2.readInt();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }

   @Override
   public final int killProcess(String name) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      int capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessManager");
         parcel.writeString(name);
         // killProcess uses code 5; codes 1, 2 and 4 belong to createProcess, shutdown and
         // getStatus.
         remote.transact(5, parcel, parcel2, 0);
         parcel2.readException();
         capabilities = parcel2.readInt();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }

   @Override
   public final void shutdown() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessManager");
         // shutdown still waits for a reply so a remote exception surfaces, though no value is
         // read.
         remote.transact(2, parcel, parcel2, 0);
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

      int capabilities;
      try {
         parcel.writeInterfaceToken("com.galtator.plus.core.vmhost.INativeProcessManager");
         remote.transact(4, parcel, parcel2, 0);
         parcel2.readException();
         capabilities = parcel2.readInt();
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }

      return capabilities;
   }
}
