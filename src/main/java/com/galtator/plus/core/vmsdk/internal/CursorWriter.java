/*
 * Holds the saved state of a suspended VmStateMonitor.runWithDelay call; resuming it records the
 * result and calls runWithDelay again with this object as its continuation.
 */
package com.galtator.plus.core.vmsdk.internal;

import coroutines.internal.InterceptedContinuation;

public final class CursorWriter extends InterceptedContinuation {
    public Object first;
    public GuardedCounter counter;
    public Object result;
    public Object second;
    public int retries;
    public int suspendFlags;
    public long deadline;
    public final VmStateMonitor monitor;

    public CursorWriter(VmStateMonitor vmStateMonitor, InterceptedContinuation continuation) {
        super(continuation);
        this.monitor = vmStateMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower flag bits before re-entering.
        this.suspendFlags |= Integer.MIN_VALUE;
        return VmStateMonitor.runWithDelay(this.monitor, null, 0, null, this);
    }
}
