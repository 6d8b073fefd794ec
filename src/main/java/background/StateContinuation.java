/*
 * Keeps the suspended state of SettingsContent.invokeWithDiagnostics. count, job and stage stay on
 * the object between calls. t stores the resumed value, sets the sign bit of continuationState,
 * and calls the method again with four nulls and this.
 */
package background;

import app.common.SettingsContent;

public final class StateContinuation extends qa.c_2 {
    public Integer count;
    public Diagnostics job;
    public VmTask stage;
    public Object value;
    public int continuationState;

    public StateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object value) {
        this.value = value;
        this.continuationState |= Integer.MIN_VALUE;
        return SettingsContent.invokeWithDiagnostics(null, null, null, null, this);
    }
}
