package app.ui;

import app.screen.ScreenRefreshKt;
import kotlin.Unit;

/** The restart of ScreenRefreshKt.RefreshDialog: it runs again with its arguments. */
public final class DialogRestartLambda implements ya.e_2 {
    public final int refreshRate;
    public final int hostRefreshRate;
    public final ya.c_2 onSave;
    public final ya.a_2 onDismiss;
    public final int changed;

    public DialogRestartLambda(int refreshRate, int hostRefreshRate, ya.c_2 onSave, ya.a_2 onDismiss, int changed) {
        this.refreshRate = refreshRate;
        this.hostRefreshRate = hostRefreshRate;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenRefreshKt.RefreshDialog(this.refreshRate, this.hostRefreshRate, this.onSave, this.onDismiss, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
