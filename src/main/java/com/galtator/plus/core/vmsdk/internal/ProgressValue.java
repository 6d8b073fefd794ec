package com.galtator.plus.core.vmsdk.internal;

import java.io.Closeable;

import app.solvoza.util.VmUtils;

public final class ProgressValue implements Closeable {
    public final String packageName;
    public final int pid;
    public boolean closed;
    public final int vmId;
    /** The native task's id, as its cancel names it: the helper process's pid. */
    public final int taskId;
    /** The native handle's two descriptors as the helper install and the bound check name them (vmId, pid). */
    public final int fdA;
    public final int fdB;
    /** The shared directory's descriptor the copies go through (fdA). */
    public final int handle;

    /**
     * Arguments are in the order package name, vm id, pid, but fields are assigned in the order
     * vmId then pid.
     */
    public ProgressValue(String str, int i, int i2) {
        this.packageName = str;
        this.vmId = i;
        this.pid = i2;
        this.taskId = i2;
        this.fdA = i;
        this.fdB = i2;
        this.handle = i;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        NativeTaskIo.INSTANCE.close(this.vmId, this.pid, VmUtils.getUtf8Bytes(this.packageName));
    }
}
