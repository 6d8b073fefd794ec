package galronix.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.vm.model.VmApp;
import kotlin.Unit;

/** Kind 1: the actions sheet's body for app (AppListParts.AppActionsBody). */
public final class AppActionsSheetContentLambda implements ya.f_2 {
    private final VmApp app;
    private final ya.a_2 onForceStop;
    private final ya.a_2 onLaunch;
    private final ya.a_2 onUninstall;
    private final int kind;

    public AppActionsSheetContentLambda(VmApp app, ya.a_2 onForceStop, ya.a_2 onLaunch, ya.a_2 onUninstall, int kind) {
        this.app = app;
        this.onForceStop = onForceStop;
        this.onLaunch = onLaunch;
        this.onUninstall = onUninstall;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        AppListParts.AppActionsBody((ColumnScope) scope, app, onLaunch, onForceStop, onUninstall, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
