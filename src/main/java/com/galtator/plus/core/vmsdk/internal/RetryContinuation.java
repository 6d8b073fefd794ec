/*
 * Resuming sets the top bit of labelBits and calls reader.process again with a null first argument
 * and this continuation, so process picks up from the state saved here.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.cursor.SynoTixReader;

/**
 * Suspension state for SynoTixReader.process. result carries the value it is resumed with.
 */
public final class RetryContinuation extends qa.c_2 {
    public Object result;
    public final SynoTixReader reader;
    public int labelBits;

    public RetryContinuation(SynoTixReader synoTixReader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.reader = synoTixReader;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.reader.process(null, this);
    }
}
