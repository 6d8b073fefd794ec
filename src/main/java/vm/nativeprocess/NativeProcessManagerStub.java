/*
 * Decodes INativeProcessManager transactions and runs them on the owning service, sharing its
 * stopping flag, vmContext, initCommand and callback. createProcess feeds a zygote process handle
 * into launchProcess. Code 5 starts the VM's native init at most once, code 3 swaps the
 * notification callback, and shutdown does the soft stop before killing this process.
 */
package vm.nativeprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.galtator.core.utils.NativeUtil;
import com.galtator.logger.VMOSLogger;

// Manager 的 Binder 实现：处理 INativeProcessManager 的 RPC 调用并转交给 NativeManagerService
public final class NativeProcessManagerStub extends Binder implements INativeProcessManager {

  /**
   * createProcess returns this on failure; it is the same value as NO_SHELL.
   */
  public static final int NO_TOKEN = 0;
  public final NativeManagerService service;

  public NativeProcessManagerStub(NativeManagerService manager) {
    service = manager;
    attachInterface(this, "com.galtator.plus.core.vmhost.INativeProcessManager");
  }

  /**
   * Reports this process's pid, so any answer shows the manager process is alive.
   */
  @Override public int getStatus() {
    return Process.myPid();
  }

  @Override public IBinder asBinder() {
    return this;
  }

  /**
   * Picks the 64-bit or 32-bit zygote handle by is64bit and wraps the other arguments in a
   * ProcessRequest. Failures are logged with the VM id and returned as 0 rather than thrown across
   * the binder.
   */
  @Override public int createProcess(boolean is64bit, int uid, int gid, int[] groups, int runtimeFlags, long permittedCapabilities, long effectiveCapabilities, boolean isSystemServer, String seInfo, String niceName, String[] instructionSet) {
    if (service.stopping.get()) {
      return 0;
    }
    try {
      long rawProcess = is64bit ? NativeUtil.getZygote64ProcessInfo() : NativeUtil.getZygote32ProcessInfo();
      return service.launchProcess(rawProcess, new ProcessRequest(is64bit, uid, gid, groups, runtimeFlags, permittedCapabilities, effectiveCapabilities, isSystemServer, seInfo, niceName, instructionSet));
    } catch (Exception e) {
      VMOSLogger.wt("VmProcessManager", "native app process request failed vmId=%s", service.vmContext.vmId, e);
      return NO_TOKEN;
    }
  }

  /**
   * Starts the native init command and returns this pid. The same command again just returns the
   * pid; a different one after a success is rejected. The pool session is bound first and stopping
   * is rechecked. initCommand is stored only after startNativeProcess returns, so a failed start
   * can be retried. Errors in the try, including cancellation, come out wrapped.
   */
  @Override public synchronized int killProcess(String initArgs) {
    ManagerConfig context = service.vmContext;
    if (context == null || service.stopping.get()) {
      throw new IllegalStateException("Native Manager context is unavailable");
    }
    if (initArgs == null || initArgs.trim().isEmpty()) {
      throw new IllegalArgumentException("Native init command is empty");
    }
    String activeInit = service.initCommand;
    if (activeInit != null) {
      if (activeInit.equals(initArgs)) {
        return Process.myPid();
      }
      throw new IllegalStateException("Native Manager already started another init");
    }
    try {
      NativeServiceBinding closeable = service.getPoolSession();
      closeable.awaitBinder();
      if (service.stopping.get()) {
        throw new IllegalStateException("Native Manager startup was cancelled");
      }
      NativeUtil.startNativeProcess(context.vmDirectory, context.vmRoot, initArgs);
      service.initCommand = initArgs;
      return Process.myPid();
    } catch (Exception e) {
      throw new IllegalStateException("Native init submission failed", e);
    }
  }

  @Override public void shutdown() {
    service.shutdownLeases();
    Process.killProcess(Process.myPid());
  }

  /**
   * Only call transactions need the interface token; INTERFACE_TRANSACTION passes unchecked.
   */
  @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface("com.galtator.plus.core.vmhost.INativeProcessManager");
    }
    switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString("com.galtator.plus.core.vmhost.INativeProcessManager");
        return true;
      case 1:
        // Arguments are read in declaration order. Booleans travel as ints, and any nonzero value
        // means true.
        int pid = createProcess(data.readInt() != 0, data.readInt(), data.readInt(), data.createIntArray(), data.readInt(), data.readLong(), data.readLong(), data.readInt() != 0, data.readString(), data.readString(), data.createStringArray());
        reply.writeNoException();
        reply.writeInt(pid);
        return true;
      case 3:
        IBinder callback = data.readStrongBinder();
        NativeProcessCallbackProxy proxy = null;
        // A binder from this process reuses its local proxy, a remote one gets a fresh proxy, and
        // null clears the callback.
        if (callback != null) {
          IInterface local = callback.queryLocalInterface("com.galtator.plus.core.vmhost.INativeProcessCallback");
          if (local instanceof NativeProcessCallbackProxy) {
            proxy = (NativeProcessCallbackProxy) local;
          } else {
            proxy = new NativeProcessCallbackProxy();
            proxy.remote = callback;
          }
        }
        service.callback = proxy;
        reply.writeNoException();
        return true;
      case 4:
        int status = getStatus();
        reply.writeNoException();
        reply.writeInt(status);
        return true;
      case 5:
        int shellPid = killProcess(data.readString());
        reply.writeNoException();
        reply.writeInt(shellPid);
        return true;
      case 2:
        shutdown();
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
