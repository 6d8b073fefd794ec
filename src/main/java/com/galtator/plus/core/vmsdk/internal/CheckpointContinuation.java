/*
 * Continuation object that saves the locals of GuardedCounter.runIfCountMatches while it is
 * suspended. When resumed, it stores the value in result, sets the top bit of labelBits and calls
 * that method again with itself.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.solvoza.TaskCoroutine;

public final class CheckpointContinuation extends qa.c_2 {
    public Object result;
    public final GuardedCounter counter;
    public int labelBits;
    public kotlinx.coroutines.sync.Mutex caller;
    public Object input;
    public long offset;
    public TaskCoroutine state;

    public CheckpointContinuation(GuardedCounter guardedCounter, qa.c_2 continuation) {
        super(continuation);
        this.counter = guardedCounter;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit marks labelBits as a resumed state, so the called method can tell
        // this call apart from a fresh one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.counter.runIfCountMatches(0L, null, this);
    }
}
