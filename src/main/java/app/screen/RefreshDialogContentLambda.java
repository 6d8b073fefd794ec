package app.screen;

import kotlin.Unit;

/** The refresh-rate dialog's content (ScreenRefreshKt.RefreshDialog): RefreshDialogContent in the dialog's column. */
public final class RefreshDialogContentLambda implements ya.f_2 {
    public final int refreshRate;
    public final int hostRefreshRate;
    public final ya.c_2 onSave;
    public final ya.a_2 onDismiss;

    public RefreshDialogContentLambda(int refreshRate, int hostRefreshRate, ya.c_2 onSave, ya.a_2 onDismiss) {
        this.refreshRate = refreshRate;
        this.hostRefreshRate = hostRefreshRate;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.T();
        } else {
            ScreenRefreshKt.RefreshDialogContent(columnScope, this.refreshRate, this.hostRefreshRate, this.onSave, this.onDismiss, composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
