package detail;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import galronix.ui.GalroNixUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of UiHelpers.appsSheetHeader: it runs again with its arguments. */
public final class TitleRestart implements ya.e_2 {
    public final int changed;
    public final String title;
    public final GalroNixUiState state;
    public final Function1 onEvent;
    public final int kind;

    public TitleRestart(int changed, int kind, String title, GalroNixUiState state, Function1 onEvent) {
        this.changed = changed;
        this.title = title;
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.appsSheetHeader(this.title, this.state, this.onEvent, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
