package starter;

import io.sentry.NativeInitTask;

/** Runs a VM's native init task once and stops it (kind 0: the init of VmEngineStarterProxy). */
public final class NativeStarter {
    public final int kind;
    public volatile NativeInitTask task;

    public NativeStarter(int kind) {
        this.kind = kind;
    }

    /** The Manager's pid. */
    public int start() throws Exception {
        return task.call();
    }

    public void stop() {
        NativeInitTask current = task;
        if (current != null) {
            current.stop();
        }
    }
}
