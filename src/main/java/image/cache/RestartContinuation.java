/*
 * Continuation frame for InstanceLoader.loadInstance, holding a suspended call's values and its
 * state label.
 */
package image.cache;

import qa.c_2;

public final class RestartContinuation extends c_2 {

    public kotlinx.coroutines.sync.Mutex flow;
    public final InstanceLoader owner;

    public Object input;
    public Object result;

    public int label;

    public RestartContinuation(InstanceLoader loader, c_2 continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    public final Object t(Object input) {
        // Stores the resumed value where loadInstance can read it, then re-enters that method with
        // this same frame.
        this.input = input;
        // Flags the call as a resumption for the loader's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInstance(this);
    }
}
