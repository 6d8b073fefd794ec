/*
 * Kills every pid the shell pool records for a dead client and removes its registration, under the
 * clientsByBinder lock that the pool stub also takes.
 */
package vm.nativeprocess;

import android.os.IBinder;

import com.galtator.plus.core.vmhost.NativeProcessPoolService;

import java.util.HashSet;

// 监听 client binder 死亡：结束其名下的进程并移除该 client
public final class PoolClientDeathRecipient implements IBinder.DeathRecipient {
  public final int callingPid;
  public final IBinder binder;
  /**
   * Tokens this client has acquired and not yet released.
   */
  public final HashSet<Long> tokens = new HashSet<>();
  public final NativeProcessPoolService service;

  public PoolClientDeathRecipient(NativeProcessPoolService poolService, IBinder clientBinder, int clientPid) {
    service = poolService;
    binder = clientBinder;
    callingPid = clientPid;
  }

  @Override public void binderDied() {
    synchronized (service.clientsByBinder) {
      // Skipped unless this is still the recipient registered for the binder.
      if (service.clientsByBinder.get(binder) != this) {
        return;
      }
      for (Object pid : service.shellPool.pidsFor(this)) {
        NativeProcessPoolService.killPid((Integer) pid);
      }
      service.clientsByBinder.remove(binder);
    }
  }
}
