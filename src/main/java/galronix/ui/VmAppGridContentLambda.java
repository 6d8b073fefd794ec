package galronix.ui;

import app.vm.model.VmApp;
import java.util.List;
import kotlin.Unit;

/**
 * The guest apps grid's cells: one VmListItems row a guest app, keyed by its package. VmListItems hands its first
 * callback the app (a long press: the app's actions) and its second the app's package (a tap: its launch).
 */
public final class VmAppGridContentLambda implements ya.c_2 {
    private final List apps;
    private final ya.c_2 onActions;
    private final ya.c_2 onLaunch;
    private final long metadataVersion;

    public VmAppGridContentLambda(List apps, ya.c_2 onActions, ya.c_2 onLaunch, long metadataVersion) {
        this.apps = apps;
        this.onActions = onActions;
        this.onLaunch = onLaunch;
        this.metadataVersion = metadataVersion;
    }

    @Override
    public Object g(Object scope) {
        AppGridItems.items(scope, apps, app -> ((VmApp) app).packageName, 1405366315,
                new VmListItems(apps, onActions, onLaunch, metadataVersion));
        return Unit.INSTANCE;
    }
}
