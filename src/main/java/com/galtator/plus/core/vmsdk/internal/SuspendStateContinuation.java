/*
 * Suspension frame for EventFilterCollector.emit. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls emit on the same collector again with null and this
 * frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventFilterCollector collector;

    public SuspendStateContinuation(EventFilterCollector eventFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
