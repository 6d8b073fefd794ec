/*
 * Resume state for a suspended EngineConnector.awaitProcessAlive call: on resumption it stores the
 * result, sets the high bit of label, and calls awaitProcessAlive again with itself as the
 * continuation.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitProcessAliveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EngineConnector engine;

    public AwaitProcessAliveContinuation(EngineConnector engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return EngineConnector.awaitProcessAlive(this.engine, 0, null, this);
    }
}
