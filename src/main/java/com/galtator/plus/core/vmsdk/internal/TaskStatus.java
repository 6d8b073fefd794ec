/*
 * Holds the saved state of a suspended VmLifecycleEngine.precheckBoot call on the engine it was
 * built with; resuming stores the result and calls precheckBoot again with this continuation.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmState;
import coroutines.internal.InterceptedContinuation;

public final class TaskStatus extends InterceptedContinuation {
    public Object result;
    public int suspendFlags;
    public VmLifecycleEngine spilledEngine;
    public VmState spilledState;
    public int spilledStep;
    public final VmLifecycleEngine engine;

    public TaskStatus(VmLifecycleEngine vmLifecycleEngine, InterceptedContinuation continuation) {
        super(continuation);
        this.engine = vmLifecycleEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, leaving the lower flag bits as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.engine.precheckBoot(0, null, this);
    }
}
