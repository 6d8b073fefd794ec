/*
 * Declares three Binder calls whose parcel layout NativeProcessProxy writes: startProcess with
 * path, arguments, environment, descriptors and resource limits, configure, and getStatus.
 */
package vm.nativeprocess;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface INativeProcess extends IInterface {
   int startProcess(String path, String identity, String[] argv, String[] environment, String[] inherited, int[] capabilities, ParcelFileDescriptor[] fds, int cgroupId, int resourceLimitKind, int[] resourceLimitValue) throws RemoteException;

   void configure(boolean enabled, int cgroupId, int service, int[] cgroupPids, int cgroupCpuMax, long x, long y, boolean cgroupEnabled, String name, String directory, String[] args) throws RemoteException;

   int getStatus() throws RemoteException;
}
