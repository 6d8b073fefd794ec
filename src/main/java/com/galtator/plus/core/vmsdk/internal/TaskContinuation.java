package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

/** Continuation frame of {@code BootPropertiesBuilder.buildBootProperties}. */
public final class TaskContinuation extends InterceptedContinuation {
    /** Current continuation step inside the coroutine state machine. */
    public int label;

    /** Result value supplied to the continuation entry. */
    public Object result;

    /** String kept across a suspension point. */
    public String path;

    /** Creates a continuation frame. */
    public TaskContinuation(Continuation completion) {
        super(completion);
    }

    /** Resumes the coroutine after a suspension point. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the coroutine convention, the high bit flags a resume. buildBootProperties
        // then reads its state from this frame, and the null arguments rely on that.
        label |= 0x80000000;

        return BootPropertiesBuilder.INSTANCE.buildBootProperties(null, null, this);
    }
}
