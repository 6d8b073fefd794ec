package app.screen;

import kotlin.Unit;

/** The restart of ScreenRefreshKt.RefreshDialogContent: it runs again with its arguments. */
public final class RefreshContentRestart implements ya.e_2 {
    public final androidx.compose.foundation.layout.ColumnScope columnScope;
    public final int refreshRate;
    public final int hostRefreshRate;
    public final ya.c_2 onSave;
    public final ya.a_2 onDismiss;
    public final int changed;

    public RefreshContentRestart(androidx.compose.foundation.layout.ColumnScope columnScope, int refreshRate, int hostRefreshRate, ya.c_2 onSave,
            ya.a_2 onDismiss, int changed) {
        this.columnScope = columnScope;
        this.refreshRate = refreshRate;
        this.hostRefreshRate = hostRefreshRate;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenRefreshKt.RefreshDialogContent(this.columnScope, this.refreshRate, this.hostRefreshRate, this.onSave, this.onDismiss,
                (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
