package com.galtator.plus.core.vmsdk.internal;

import app.coroutines.DispatchCoroutine;
import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

/** Continuation frame of {@code DispatchCoroutine.dispatch}. */
public final class ProcessContinuation extends InterceptedContinuation {
    /** Current continuation step inside the generated coroutine state machine. */
    public int label;

    /** Result passed to the last resume. */
    public Object result;

    /** Object whose suspending call this frame belongs to. */
    public final DispatchCoroutine owner;

    /** Creates a continuation frame. */
    public ProcessContinuation(DispatchCoroutine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** Resumes the coroutine after a suspension point. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the coroutine convention, the high bit marks a resume. dispatch then takes its
        // state from this frame instead of the null argument.
        label |= 0x80000000;

        return owner.dispatch(null, this);
    }
}
