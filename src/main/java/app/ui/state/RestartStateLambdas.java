package app.ui.state;

import app.vmlist.VmListHomeKt;
import app.vmlist.VmListUiState;

/**
 * Restart of a home composable with its arguments, picked by kind; kind 8 is the home screen's
 * dialogs (VmListHomeKt.HomeDialogs).
 */
public final class RestartStateLambdas implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final Object state;
    public final Object onEvent;
    public final Object text;

    public RestartStateLambdas(int changed, int kind, Object state, Object onEvent, Object text) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.text = text;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.HomeDialogs((VmListUiState) state, (ya.c_2) onEvent, (String) text, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
