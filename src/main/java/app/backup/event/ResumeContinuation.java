/*
 * Continuation for MappingFlowCollector.emit. On resumption, invokeSuspend keeps the result, sets
 * the top bit of state and calls emit again with this object, passing null as the value.
 */
package app.backup.event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingFlowCollector observer;

    public ResumeContinuation(MappingFlowCollector observer, Continuation continuation) {
        super(continuation);
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return observer.emit(null, this);
    }
}
