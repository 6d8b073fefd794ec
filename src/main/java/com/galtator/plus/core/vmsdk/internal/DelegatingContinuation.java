/*
 * Resumption record for SynoTixReader.readSuspend: it keeps the reader, the value it resumes with
 * and a flag word, and on resumption calls readSuspend again, passing itself as the continuation.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.cursor.SynoTixReader;

/**
 * Holds the state of SynoTixReader.readSuspend across suspension.
 */
public final class DelegatingContinuation extends qa.c_2 {
    public DelegatingContinuation(SynoTixReader synoTixReader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = synoTixReader;
    }

    public final SynoTixReader this$0;
    public Object result;

    public int stateFlags;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit of stateFlags is set before readSuspend is re-entered with a null first
        // argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.readSuspend(null, this);
    }
}
