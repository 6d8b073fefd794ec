package composeutil;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.vmdetail.VmDetailUiState;

/** The restart of UiHelpers.jaltaLorPrompt: it runs again with its arguments. */
public final class PairRestart implements ya.e_2 {
    public final VmDetailUiState state;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public PairRestart(VmDetailUiState state, Function1 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.jaltaLorPrompt(this.state, this.onEvent, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
