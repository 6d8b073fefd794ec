package composeutil;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import galronix.ui.GalroNixUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of UiHelpers.appsTasksButton: it runs again with its arguments. */
public final class StateRestart implements ya.e_2 {
    public final GalroNixUiState state;
    public final Function0 onOpenTasks;
    public final int changed;
    public final int kind;

    public StateRestart(GalroNixUiState state, Function0 onOpenTasks, int changed, int kind) {
        this.state = state;
        this.onOpenTasks = onOpenTasks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.appsTasksButton(this.state, this.onOpenTasks, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
