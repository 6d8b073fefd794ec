/*
 * Holds the state of a call to EventStore.awaitDelay. t keeps the resumed value in result, sets
 * the top bit of label so that 1 becomes 0x80000001, and calls awaitDelay again with a delay of 0
 * and itself.
 */
package app.solvoza;

import app.events.EventStore;

public final class DelayContinuation extends qa.c_2 {
    public final EventStore delegate;
    public Object result;
    public int label;

    public DelayContinuation(EventStore eventStore, qa.c_2 continuation) {
        super(continuation);
        this.delegate = eventStore;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.awaitDelay(0L, this);
    }
}
