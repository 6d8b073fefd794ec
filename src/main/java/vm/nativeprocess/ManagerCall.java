package vm.nativeprocess;

import java.util.concurrent.Callable;

/** A call on the VM's Manager: kind 1 asks its pid (getStatus), kind 0 shuts it down. */
public final class ManagerCall implements Callable<Object> {
    public final INativeProcessManager manager;
    public final int kind;

    public ManagerCall(INativeProcessManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            return manager.getStatus();
        }
        manager.shutdown();
        return null;
    }
}
