/*
 * Suspension frame holding only result and label. invokeSuspend records the resumed value, sets
 * label's top bit and calls c0_2.x again with zeros, null and this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import la.c0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendDelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return c0_2.x(0L, 0L, null, this);
    }
}
