/*
 * Declares three Binder calls implemented by NativeProcessPoolProxy: acquireProcess returns a long
 * id, while attachProcess and releaseProcess return a boolean.
 */
package vm.nativeprocess;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INativeProcessPool extends IInterface {
   long acquireProcess(IBinder callback) throws RemoteException;

   boolean attachProcess(long targetId, IBinder focused, int replacementId) throws RemoteException;

   boolean releaseProcess(long captureId, IBinder focused) throws RemoteException;
}
