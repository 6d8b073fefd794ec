package appsscreen;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import galronix.ui.GalroNixUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of UiHelpers.appsSheet: it runs again with its arguments. */
public final class ScreenRestarts implements ya.e_2 {
    public final GalroNixUiState state;
    public final Function1 onEvent;
    public final boolean expanded;
    public final int changed;
    public final int kind;

    public ScreenRestarts(GalroNixUiState state, Function1 onEvent, boolean expanded, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.expanded = expanded;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.appsSheet(this.state, this.onEvent, this.expanded, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
