/*
 * Turns a native process handle into one createProcess call. Nothing is read until call() runs, so
 * the handle must still be valid at that point, and the int result comes back boxed.
 */
package vm.nativeprocess;

import android.os.RemoteException;

import com.galtator.core.utils.NativeUtil;

import java.util.concurrent.Callable;

// 从原生进程句柄读取启动参数并转交给 createProcess
public final class AppProcessRequestTask implements Callable {
  public final INativeProcessManager manager;
  public final long processHandle;

  public AppProcessRequestTask(INativeProcessManager service, long rawProcess) {
    manager = service;
    processHandle = rawProcess;
  }

  @Override public Object call() throws RemoteException {
    // Each value is read by its own getter on the same handle and passed positionally; a
    // RemoteException from the manager propagates to the caller.
    return manager.createProcess(NativeUtil.nativeAppProcessGetIs64bit(processHandle), NativeUtil.nativeAppProcessGetUid(processHandle), NativeUtil.nativeAppProcessGetGid(processHandle), NativeUtil.nativeAppProcessGetGroups(processHandle), NativeUtil.nativeAppProcessGetDebugFlags(processHandle), NativeUtil.nativeAppProcessGetPermittedCapabilities(processHandle), NativeUtil.nativeAppProcessGetEffectiveCapatibilities(processHandle), NativeUtil.nativeAppProcessGetIsSystemServer(processHandle), NativeUtil.nativeAppProcessGetInstructionSet(processHandle), NativeUtil.nativeAppProcessGetDataDir(processHandle), NativeUtil.nativeAppProcessGetArgs(processHandle));
  }
}
