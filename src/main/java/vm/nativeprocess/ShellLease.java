/*
 * Tracks one child from token grant to release. pid and ready are set by the launching thread and
 * read by others, hence volatile.
 */
package vm.nativeprocess;

import com.galtator.logger.VMOSLogger;

import java.util.concurrent.atomic.AtomicBoolean;

// 表示一个 native 子进程的 shell 凭据，持有池令牌与池会话
public final class ShellLease {
  public final NativeManagerService owner;
  public final AtomicBoolean closed = new AtomicBoolean();
  public final long token;
  public final NativeServiceBinding poolSession;
  public final INativeProcessPool pool;
  /**
   * Guarded by this lease's monitor, matching the closed check in launchProcess.
   */
  public NativeServiceBinding shellSession;
  public volatile int pid;
  public volatile boolean ready;

  public ShellLease(NativeManagerService manager, long leaseId, NativeServiceBinding currentPool, INativeProcessPool poolBinder) {
    owner = manager;
    token = leaseId;
    poolSession = currentPool;
    pool = poolBinder;
  }

  /**
   * Only the first call proceeds. A failed pool release runs terminateAll and is logged. Either
   * way, the shell session is closed and a ready child is reported with false.
   */
  public void release() {
    if (!closed.compareAndSet(false, true)) {
      return;
    }
    // Leaves the map alone if the token now maps to another lease.
    owner.leases.remove(token, this);
    try {
      LeaseReleaseTask task = new LeaseReleaseTask(this, 0);
      try {
        task.call();
      } catch (Exception e) {
        owner.terminateAll();
        throw e;
      }
    } catch (Exception e) {
      VMOSLogger.dt("VmProcessManager", "native shell lease release unavailable token=%s", token);
    } finally {
      NativeServiceBinding shell;
      synchronized (this) {
        shell = shellSession;
        shellSession = null;
      }
      if (shell != null) {
        shell.close();
      }
      if (ready) {
        owner.notifyCallback(pid, false);
      }
    }
  }
}
