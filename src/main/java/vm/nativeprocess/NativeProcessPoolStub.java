/*
 * Hands out shell slots to manager clients and records which pid runs in each. A client is keyed
 * by its binder, registered on first acquire with a death link and its calling pid, and owns a set
 * of tokens. Where both locks are taken, clientsByBinder comes before shellPool. A token is
 * acquired, then bound to one pid by attach; release frees the slot and kills that pid.
 */
package vm.nativeprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.galtator.plus.core.vmhost.NativeProcessPoolService;

// 进程池的 Binder 实现：为 client 分配、绑定与释放 shell 令牌
public final class NativeProcessPoolStub extends Binder implements INativeProcessPool {

  /**
   * Returned when no slot is granted or the caller is refused.
   */
  public static final int NO_LEASE = 0;
  public final NativeProcessPoolService service;

  public NativeProcessPoolStub(NativeProcessPoolService poolService) {
    service = poolService;
    attachInterface(this, "com.galtator.plus.core.vmhost.INativeProcessPool");
  }

  @Override public IBinder asBinder() {
    return this;
  }

  /**
   * Only the client holding the token may release it. The pid is read first, then the record is
   * rechecked before its slot is cleared. The slot is the token's low byte, so token 0x105 clears
   * slot 5. The pid is killed outside the pool lock.
   */
  @Override public boolean releaseProcess(long token, IBinder clientBinder) {
    synchronized (service.clientsByBinder) {
      PoolClientDeathRecipient client = NativeProcessPoolService.findCaller(service, clientBinder);
      if (client == null || !client.tokens.contains(token)) {
        return false;
      }
      int pid = NO_LEASE;
      synchronized (service.shellPool) {
        ProcessRecord record = service.shellPool.find(token, client);
        if (record != null) {
          pid = record.refCount;
        }
      }
      synchronized (service.shellPool) {
        if (service.shellPool.find(token, client) == null) {
          return false;
        }
        service.shellPool.slots[(int) (token & 255L)] = null;
      }
      NativeProcessPoolService.killPid(pid);
      client.tokens.remove(token);
      // After the last token is released, the entry and the death link go, so a later acquire
      // registers the client afresh.
      if (client.tokens.isEmpty()) {
        service.clientsByBinder.remove(client.binder);
        client.binder.unlinkToDeath(client, 0);
      }
      return true;
    }
  }

  /**
   * Refuses this pool's own pid, the client's pid, non-positive pids, a token bound to another pid
   * and a pid bound in another slot. Attaching the same pid again returns true.
   */
  @Override public boolean attachProcess(long token, IBinder clientBinder, int pid) {
    synchronized (service.clientsByBinder) {
      PoolClientDeathRecipient client = NativeProcessPoolService.findCaller(service, clientBinder);
      if (client == null || pid == Process.myPid() || pid == client.callingPid) {
        return false;
      }
      synchronized (service.shellPool) {
        ProcessRecord record = service.shellPool.find(token, client);
        if (record == null || pid <= 0 || (record.refCount != 0 && record.refCount != pid)) {
          return false;
        }
        for (ProcessRecord value : service.shellPool.slots) {
          if (value != null && value != record && value.refCount == pid) {
            return false;
          }
        }
        record.refCount = pid;
        return true;
      }
    }
  }

  /**
   * Serves only live binders from this process's uid. The first call records the calling pid;
   * later calls on that binder from another pid get 0. A failed linkToDeath undoes the
   * registration and rethrows.
   */
  @Override public long acquireProcess(IBinder clientBinder) throws RemoteException {
    synchronized (service.clientsByBinder) {
      if (clientBinder == null || !clientBinder.isBinderAlive() || Binder.getCallingUid() != Process.myUid()) {
        return NO_LEASE;
      }
      PoolClientDeathRecipient client = service.clientsByBinder.get(clientBinder);
      if (client == null) {
        client = new PoolClientDeathRecipient(service, clientBinder, Binder.getCallingPid());
        service.clientsByBinder.put(clientBinder, client);
        try {
          clientBinder.linkToDeath(client, 0);
        } catch (RemoteException e) {
          service.clientsByBinder.remove(clientBinder);
          throw e;
        }
      }
      if (client.callingPid != Binder.getCallingPid()) {
        return NO_LEASE;
      }
      long token = service.shellPool.allocate(client);
      if (token != NO_LEASE) {
        client.tokens.add(token);
      }
      return token;
    }
  }

  @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface("com.galtator.plus.core.vmhost.INativeProcessPool");
    }
    switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString("com.galtator.plus.core.vmhost.INativeProcessPool");
        return true;
      case 1:
        long token = acquireProcess(data.readStrongBinder());
        reply.writeNoException();
        reply.writeLong(token);
        return true;
      case 2:
        boolean attached = attachProcess(data.readLong(), data.readStrongBinder(), data.readInt());
        reply.writeNoException();
        reply.writeInt(attached ? 1 : 0);
        return true;
      case 3:
        boolean released = releaseProcess(data.readLong(), data.readStrongBinder());
        reply.writeNoException();
        reply.writeInt(released ? 1 : 0);
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
