/*
 * Continuation that resumes ReadEvent.emit: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label and calls emit again with this object and a null first argument.
 */
package app.backup.event;

import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

public final class ReadStateContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ReadEvent outer;

    public ReadStateContinuation(ReadEvent readEvent, Continuation continuation) {
        super(continuation);
        this.outer = readEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
