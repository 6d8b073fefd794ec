package app.actions;

import app.vm.model.VmApp;
import galronix.ui.AppListKt;
import kotlin.Unit;

/** Kind 1: the restart of AppListKt.AppActionsSheet with its arguments. */
public final class AppActionsRestartLambda implements ya.e_2 {
    private final VmApp app;
    private final ya.a_2 onDismiss;
    private final ya.a_2 onLaunch;
    private final ya.a_2 onForceStop;
    private final ya.a_2 onUninstall;
    private final int changed;
    private final int kind;

    public AppActionsRestartLambda(VmApp app, ya.a_2 onDismiss, ya.a_2 onLaunch, ya.a_2 onForceStop, ya.a_2 onUninstall, int changed, int kind) {
        this.app = app;
        this.onDismiss = onDismiss;
        this.onLaunch = onLaunch;
        this.onForceStop = onForceStop;
        this.onUninstall = onUninstall;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        AppListKt.AppActionsSheet(app, onDismiss, onLaunch, onForceStop, onUninstall, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
