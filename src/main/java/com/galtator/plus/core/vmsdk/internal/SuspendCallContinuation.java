/*
 * Suspension frame for GuardedCounter.runTask. savedValue, task and lock carry state across
 * suspensions.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.solvoza.TaskCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object savedValue;
    public TaskCoroutine task;
    public Mutex lock;
    public Object result;
    public int label;
    public final GuardedCounter counter;

    public SuspendCallContinuation(GuardedCounter guardedCounter, Continuation continuation) {
        super(continuation);
        this.counter = guardedCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored in result, and ORing in Integer.MIN_VALUE sets label's sign
        // bit while keeping its low bits: 1 becomes -2147483647. Then runTask is called again with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.counter.runTask(null, this);
    }
}
