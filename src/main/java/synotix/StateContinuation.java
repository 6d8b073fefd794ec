/*
 * Continuation used by SettingsViewModel.loadInstance: on resume it saves the result, sets the top
 * bit of state, and calls the static loadInstance again with the owner and itself.
 */
package synotix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SettingsViewModel owner;
    public SettingsViewModel cachedState;
    public Object value;
    public int state;

    public StateContinuation(SettingsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return SettingsViewModel.loadInstance(this.owner, this);
    }
}
