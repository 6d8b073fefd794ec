package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a GuestFileTransfer.runHelperWithTimeout call: the helper's result (or its failure,
 * rethrown) is handed on to the caller's continuation.
 */
public final class FileTaskContinuation extends ContinuationImpl {
    public Object result;

    public FileTaskContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.result = result;
        return result;
    }
}
