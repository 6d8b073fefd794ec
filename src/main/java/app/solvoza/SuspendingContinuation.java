/*
 * Continuation frame for ScreenStateHandler.handleState. When resumed, t stores the incoming value
 * in result, sets the top bit of flags, and calls handleState on the parent again with a null
 * first argument and this frame.
 */
package app.solvoza;

import app.vm.model.VmRuntimeState;

public final class SuspendingContinuation extends qa.c_2 {
    public VmRuntimeState stateHolder;
    public Object result;
    public ScreenStateHandler session;
    public final ScreenStateHandler parent;
    public int flags;

    public SuspendingContinuation(ScreenStateHandler screenStateHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = screenStateHandler;
    }
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.handleState(null, this);
    }
}
