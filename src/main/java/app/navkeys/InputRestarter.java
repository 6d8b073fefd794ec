package app.navkeys;

import app.gallarel.NavigationUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 5: the restart of NavigationUi.NavigationBarOverlay with its arguments. */
public final class InputRestarter implements ya.e_2 {
    private final InputUiState inputState;
    private final Function1 onEvent;
    private final int changed;
    private final int kind;

    public InputRestarter(InputUiState inputState, Function1 onEvent, int changed, int kind) {
        this.inputState = inputState;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.NavigationBarOverlay(inputState, onEvent, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
