/*
 * Continuation object for GuardedCounter.readCount. When resumed, it stores the value in input,
 * sets the top bit of labelBits and calls readCount again with itself.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class ResumeContinuation extends qa.c_2 {
    public kotlinx.coroutines.sync.Mutex caller;
    public final GuardedCounter delegate;
    public GuardedCounter owner;
    public Object input;
    public int labelBits;

    public ResumeContinuation(GuardedCounter guardedCounter, qa.c_2 continuation) {
        super(continuation);
        this.delegate = guardedCounter;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.readCount(this);
    }
}
