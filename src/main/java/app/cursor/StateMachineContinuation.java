/*
 * Resumption object for CursorMapCollector.emit: invokeSuspend saves the result and calls emit
 * again with null and this continuation.
 */
package app.cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public Object result;
    public int labelState;
    public final CursorMapCollector owner;

    public StateMachineContinuation(CursorMapCollector cursorMapCollector, Continuation $completion) {
        super($completion);

        this.owner = cursorMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the other bits unchanged.
        labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
