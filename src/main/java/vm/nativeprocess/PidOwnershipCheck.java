package vm.nativeprocess;

import java.util.concurrent.Callable;

/** Asks the pool whether the shell pid belongs to the manager's lease token (attachProcess). */
public final class PidOwnershipCheck implements Callable<Boolean> {
    public final NativeManagerService owner;
    public final INativeProcessPool pool;
    public final long token;
    public final int pid;

    public PidOwnershipCheck(NativeManagerService owner, INativeProcessPool pool, long token, int pid) {
        this.owner = owner;
        this.pool = pool;
        this.token = token;
        this.pid = pid;
    }

    @Override
    public Boolean call() throws Exception {
        return pool.attachProcess(token, owner.localBinder, pid);
    }
}
