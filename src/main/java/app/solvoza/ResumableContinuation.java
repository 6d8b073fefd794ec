/*
 * Continuation frame for StartedAtAction.bootVm. When resumed, t stores the incoming value in
 * result, sets the top bit of state, and calls bootVm again with the parent, the placeholder
 * arguments 0 and null, and this frame itself.
 */
package app.solvoza;

import java.io.Serializable;

public final class ResumableContinuation extends qa.c_2 {
    public Serializable callback;
    public Object result;
    public int state;
    public final StartedAtAction parent;
    public int step;
    public StartedAtAction session;
    public ya.c_2 onResult;

    public ResumableContinuation(StartedAtAction startedAtAction, qa.c_2 continuation) {
        super(continuation);
        this.parent = startedAtAction;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StartedAtAction.bootVm(this.parent, 0, null, this);
    }
}
