/*
 * Suspension frame for VmLifecycleEngine.retryOnceAfterReconnect. savedValue, action and block
 * carry the call's state across suspensions. invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls retryOnceAfterReconnect on the engine again with this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import qa.i_2;
import kotlin.jvm.functions.Function1;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public Object savedValue;
    public Function1 action;
    public i_2 block;
    public Object result;
    public int label;
    public final VmLifecycleEngine engine;

    public SuspendFlowContinuation(VmLifecycleEngine vmLifecycleEngine, Continuation continuation) {
        super(continuation);
        this.engine = vmLifecycleEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.engine.retryOnceAfterReconnect(null, null, null, this);
    }
}
