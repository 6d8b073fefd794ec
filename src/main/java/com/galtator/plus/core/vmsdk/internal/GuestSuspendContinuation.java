package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

/** Continuation frame of the collector's suspending call. */
public final class GuestSuspendContinuation extends InterceptedContinuation {
    /** Current continuation step inside the generated coroutine. */
    public int label;

    /** Result passed to the last resume. */
    public Object result;

    /** Collector whose suspending call this frame belongs to. */
    public final EventFilterCollector owner;

    /** Creates the continuation frame. */
    public GuestSuspendContinuation(EventFilterCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** Resumes the coroutine after a suspension point. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the coroutine convention, the high bit marks this frame as a resume rather
        // than a fresh call. The null collector passed next relies on that state.
        label |= 0x80000000;

        return owner.collect(null, this);
    }
}
