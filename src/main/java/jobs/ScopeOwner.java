package jobs;

import kotlinx.coroutines.CoroutineScope;

/** An owner of a coroutine scope in which keyed flow-collecting jobs are launched (activation.ui.SwitchLambda kind 6). */
public final class ScopeOwner {
    public final CoroutineScope scope;

    public ScopeOwner(CoroutineScope scope) {
        this.scope = scope;
    }
}
