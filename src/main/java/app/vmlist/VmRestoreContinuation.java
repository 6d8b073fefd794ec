package app.vmlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import galronix.ui.SearchStageRunner;

public final class VmRestoreContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final SearchStageRunner owner;
    public VmRestoreContinuation(final SearchStageRunner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // Re-enters restoreSnapshot with null as its first argument; the state saved in this
        // continuation decides where execution resumes.
        return this.owner.restoreSnapshot(null, this);
    }
}
