package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

/** Continuation frame of the collector's suspending call. */
public final class ShutdownContinuation extends InterceptedContinuation {
    /** Current continuation step inside the generated coroutine. */
    public int label;

    /** Result passed to the last resume. */
    public Object result;

    /** Collector whose suspending call this frame belongs to. */
    public final EventFilterCollector owner;

    /** Creates the continuation frame. */
    public ShutdownContinuation(EventFilterCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** Resumes the coroutine after a suspension point. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        // Following the coroutine convention, the high bit marks this call as a resume of this
        // frame. The null collector relies on that.
        return owner.collect(null, this);
    }
}
