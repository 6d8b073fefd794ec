package vm.nativeprocess;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a VM's Manager process; NativeProcessManagerProxy holds the transaction
 * codes for it.
 */
public interface INativeProcessManager extends IInterface {
   int createProcess(boolean monitor, int cgroupId, int service, int[] processPids, int cgroupCpuMax, long x, long y, boolean cgroupEnabled, String name, String directory, String[] paths) throws RemoteException;

   int killProcess(String name) throws RemoteException;

   void shutdown() throws RemoteException;

   int getStatus() throws RemoteException;

   /** The Manager's pid once it runs the process's init command (killProcess under its lookup name). */
   default int lookup(String processName) throws RemoteException {
      return killProcess(processName);
   }
}
