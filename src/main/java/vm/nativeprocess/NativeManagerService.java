/*
 * Turns native launch requests into pooled child shells for one VM. A lazily bound pool session
 * issues tokens, each token picks a shell service class, and the shell's pid is registered with
 * the pool before native descriptors are handed over. Live children are ShellLease entries keyed
 * by token, and the shared stopping flag blocks new work. terminateAll and shutdownLeases each
 * flip that flag once, so whichever runs first decides; only terminateAll kills children and this
 * process.
 */
package vm.nativeprocess;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import com.galtator.core.utils.NativeUtil;
import com.galtator.exsocket.rom.IndexedCallable;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmhost.NativeProcessPoolService;
import com.galtator.plus.core.vmhost.NativeProcessShells;

import app.binder.DispatchAdapter;
import app.gallarel.NavComposablesKt;
import io.sentry.NativeProcessStartCall;
import xlog.logs.ComputeTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Manager 服务：提供 native 进程管理与池连接、子 shell 绑定、进程转发线程
public abstract class NativeManagerService extends Service {

  public static final int NO_SHELL = 0;
  public final Binder localBinder = new Binder();
  public final NativeProcessManagerStub managerBinder;
  /**
   * Set by terminateAll or shutdownLeases and never cleared; the launch, init and bind paths check
   * it.
   */
  public final AtomicBoolean stopping = new AtomicBoolean();
  /**
   * Entries are added before the shell is bound, so terminateAll can reach children that are still
   * being set up.
   */
  public final ConcurrentHashMap<Long, ShellLease> leases = new ConcurrentHashMap<>();
  public volatile NativeServiceBinding poolSession;
  public volatile NativeProcessCallbackProxy callback;
  public volatile ManagerConfig vmContext;
  public String initCommand;
  public boolean forwarderStarted;

  static {
    System.loadLibrary("native-lib");
  }

  public NativeManagerService() {
    managerBinder = new NativeProcessManagerStub(this);
  }

  public static void putVmExtras(Intent intent, ManagerConfig vmConfig) {
    intent.putExtra("vmId", vmConfig.vmId);
    intent.putExtra("dataDir", vmConfig.vmDirectory);
    intent.putExtra("vmosSystemDir", vmConfig.vmRoot);
    intent.putExtra("managerClass", vmConfig.managerName());
  }

  /**
   * vmId defaults to 0. The managerClass extra must equal the name derived from the rebuilt
   * config, which rejects extras written for another VM.
   */
  public static ManagerConfig readVmExtras(Intent intent) throws IOException {
    if (intent == null) {
      throw new IllegalArgumentException("Native launch intent is required");
    }
    ManagerConfig result = new ManagerConfig(intent.getIntExtra("vmId", 0), intent.getStringExtra("dataDir"), intent.getStringExtra("vmosSystemDir"));
    if (!result.managerName().equals(intent.getStringExtra("managerClass"))) {
      throw new IllegalArgumentException("Native Manager class does not match VM");
    }
    return result;
  }

  /**
   * Returns the child's pid, or NO_SHELL for a 0 handle or a stopping manager. A failed pool call
   * runs terminateAll; any later failure releases the lease and rethrows.
   */
  public final int launchProcess(long rawProcess, ProcessRequest request) throws Exception {
    if (rawProcess == 0L || stopping.get()) {
      return NO_SHELL;
    }
    NativeServiceBinding closeable = getPoolSession();
    INativeProcessPool currentPool = (INativeProcessPool) closeable.awaitBinder();
    Long leaseId;
    try {
      leaseId = (Long) closeable.invoke(new IndexedCallable(this, 8, currentPool), 5000L);
    } catch (Exception e) {
      terminateAll();
      throw e;
    }
    long token = leaseId;
    if (token == 0L) {
      throw new IOException("Native shell pool exhausted");
    }
    ShellLease lease = new ShellLease(this, token, closeable, currentPool);
    leases.put(leaseId, lease);
    ArrayList<ParcelFileDescriptor> streams = new ArrayList<>();
    int shellPid;
    try {
      if (stopping.get()) {
        throw new IOException("Native Manager is stopping");
      }
      // The token's low byte picks the shell class: token 0x10A gives $Shell0A. The pool uses the
      // same byte as its slot index.
      Class<?> slot = Class.forName(NativeProcessShells.class.getName() + "$Shell" + String.format(Locale.ROOT, "%02X", token & 255L));
      Intent shellIntent = new Intent(this, slot);
      putVmExtras(shellIntent, vmContext);
      shellIntent.putExtra("shellLease", token);
      NativeServiceBinding shellBinding = new NativeServiceBinding(this, shellIntent, new DispatchAdapter(21), new androidx.lifecycle.AppRunnables(27, lease));
      // release() swaps shellSession out under the same lock. Either it sees this binding and
      // closes it, or the lease is already closed and the binding is closed here.
      synchronized (lease) {
        if (lease.closed.get()) {
          shellBinding.close();
          throw new IOException("Native shell lease already closed");
        }
        lease.shellSession = shellBinding;
      }
      INativeProcess realProcess = (INativeProcess) shellBinding.awaitBinder();
      Objects.requireNonNull(realProcess);
      shellPid = (Integer) shellBinding.invoke(new ComputeTask(2, realProcess), 5000L);
      Boolean acceptedPid;
      try {
        // The pool must accept this pid for the token before any descriptors are sent.
        acceptedPid = (Boolean) closeable.invoke(new PidOwnershipCheck(this, currentPool, token, shellPid), 5000L);
      } catch (Exception e) {
        terminateAll();
        throw e;
      }
      if (!acceptedPid) {
        throw new IOException("Native shell PID ownership was rejected");
      }
      lease.pid = shellPid;
      if (request != null) {
        shellBinding.invoke(new IndexedCallable(request, 7, realProcess), 5000L);
      }
      // fromFd duplicates each descriptor, so these local copies are closed on both the success
      // and the failure paths.
      for (int fd : NativeUtil.nativeProcessGetFd(rawProcess)) {
        streams.add(ParcelFileDescriptor.fromFd(fd));
      }
      ParcelFileDescriptor[] transferredStreams = streams.toArray(new ParcelFileDescriptor[0]);
      int receiptPid = (Integer) shellBinding.invoke(new NativeProcessStartCall(this, realProcess, rawProcess, transferredStreams), 5000L);
      // A receipt for another pid, or a stop or close in the meantime, makes the child stale, and
      // it is released.
      if (receiptPid != shellPid || stopping.get() || lease.closed.get()) {
        throw new IOException("Native child receipt is stale or invalid");
      }
      lease.ready = true;
      notifyCallback(shellPid, true);
    } catch (Throwable e) {
      for (ParcelFileDescriptor value : streams) {
        try {
          value.close();
        } catch (IOException closeError) {
          VMOSLogger.wt("VmProcessManager", "native process descriptor close failed", closeError);
        }
      }
      lease.release();
      throw e;
    }
    for (ParcelFileDescriptor value : streams) {
      try {
        value.close();
      } catch (IOException closeError) {
        VMOSLogger.wt("VmProcessManager", "native process descriptor close failed", closeError);
      }
    }
    return shellPid;
  }

  /**
   * Reads the volatile callback once, so a concurrent clear cannot null it mid-call. A pid of 0 or
   * a missing callback is skipped, and callback errors are only logged.
   */
  public final void notifyCallback(int pid, boolean foreground) {
    NativeProcessCallbackProxy currentCallback = callback;
    if (currentCallback != null && pid > 0) {
      try {
        NativeServiceBinding.callWithTimeout(new CallbackCall(foreground, currentCallback, pid), 1000L);
      } catch (Exception e) {
        VMOSLogger.wt("VmProcessManager", "native process callback failed pid=%s", pid, e);
      }
    }
  }

  /**
   * Double-checked lazy creation under this. A stopping manager only refuses to create a new
   * session; an existing one is still returned.
   */
  public final NativeServiceBinding getPoolSession() throws IOException {
    NativeServiceBinding closeable = poolSession;
    if (closeable != null) {
      return closeable;
    }
    synchronized (this) {
      if (stopping.get()) {
        throw new IOException("Native Manager is stopping");
      }
      if (poolSession == null) {
        poolSession = new NativeServiceBinding(this, new Intent(this, NativeProcessPoolService.class), new DispatchAdapter(22), new ProcessRunnable(this, 1));
      }
      return poolSession;
    }
  }

  /**
   * Marks every lease closed and kills its pid, skipping 0 and this process, then kills this
   * process.
   */
  public final void terminateAll() {
    if (!stopping.compareAndSet(false, true)) {
      return;
    }
    for (ShellLease value : new ArrayList<>(leases.values())) {
      int existingPid = value.pid;
      value.closed.set(true);
      if (existingPid > 0 && existingPid != Process.myPid()) {
        Process.killProcess(existingPid);
      }
    }
    leases.clear();
    callback = null;
    Process.killProcess(Process.myPid());
  }

  /**
   * Marks leases closed and drops the callback without killing children; afterwards terminateAll
   * does nothing.
   */
  public final void shutdownLeases() {
    if (!stopping.compareAndSet(false, true)) {
      return;
    }
    for (ShellLease value : new ArrayList<>(leases.values())) {
      value.closed.set(true);
    }
    leases.clear();
    callback = null;
  }

  /**
   * Synchronized so that two binds cannot both set vmContext or start two forwarders. Any
   * rejection is logged and yields a null binder.
   */
  @Override public final synchronized IBinder onBind(Intent intent) {
    try {
      ManagerConfig nextContext = readVmExtras(intent);
      // The extras must name this concrete subclass, so each VM binds its own slot class.
      if (!getClass().getName().equals(nextContext.managerName())) {
        throw new IllegalArgumentException("Native Manager slot belongs to another VM");
      }
      if (vmContext != null) {
        if (!vmContext.equals(nextContext)) {
          throw new IllegalStateException("Native process context belongs to another VM");
        }
      } else {
        vmContext = nextContext;
      }
      if (stopping.get()) {
        return null;
      }
      // Started once per process, as a daemon, so it does not keep the process alive.
      if (!forwarderStarted) {
        NavComposablesKt.isolateNativeSession();
        forwarderStarted = true;
        Thread forwarder = new Thread(new ProcessRunnable(this, 0), "VmProcessForwarder");
        forwarder.setDaemon(true);
        forwarder.start();
      }
      return managerBinder;
    } catch (Exception e) {
      VMOSLogger.wt("VmProcessManager", "native Manager context rejected", e);
      return null;
    }
  }

  @Override public final void onDestroy() {
    shutdownLeases();
    super.onDestroy();
    Process.killProcess(Process.myPid());
  }

  @Override public final boolean onUnbind(Intent intent) {
    shutdownLeases();
    stopSelf();
    Process.killProcess(Process.myPid());
    return false;
  }
}
