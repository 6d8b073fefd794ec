/*
 * Mode 0 passes a mode 1 copy to the lease's pool session invoke with a 2000 ms limit; only mode 1
 * makes the pool call.
 */
package vm.nativeprocess;

import java.util.concurrent.Callable;

// 释放 shell 令牌：mode 0 在池会话上限时执行 mode 1，其余 mode 通知池释放该令牌
public final class LeaseReleaseTask implements Callable {
  public final int mode;
  public final ShellLease lease;

  public LeaseReleaseTask(ShellLease shell, int mode) {
    this.mode = mode;
    lease = shell;
  }

  @Override public Object call() throws Exception {
    switch (mode) {
      case 0:
        return (Boolean) lease.poolSession.invoke(new LeaseReleaseTask(lease, 1), 2000L);
      default:
        // The owner's localBinder is the client binder that the pool checks token ownership
        // against.
        return lease.pool.releaseProcess(lease.token, lease.owner.localBinder);
    }
  }
}
