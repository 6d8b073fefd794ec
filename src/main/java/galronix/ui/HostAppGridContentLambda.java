package galronix.ui;

import app.vm.model.HostApp;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** The host apps grid's cells: one AppEntryLambda row (kind 0) a host app, keyed by its package. */
public final class HostAppGridContentLambda implements ya.c_2 {
    private final List apps;
    private final LinkedHashSet installedPackages;
    private final Set selected;
    private final boolean selectionEnabled;
    private final ya.c_2 onToggle;

    public HostAppGridContentLambda(List apps, LinkedHashSet installedPackages, Set selected, boolean selectionEnabled, ya.c_2 onToggle) {
        this.apps = apps;
        this.installedPackages = installedPackages;
        this.selected = selected;
        this.selectionEnabled = selectionEnabled;
        this.onToggle = onToggle;
    }

    @Override
    public Object g(Object scope) {
        AppGridItems.items(scope, apps, app -> ((HostApp) app).packageName, -1466395462,
                new AppEntryLambda(apps, installedPackages, selected, selectionEnabled, onToggle));
        return Unit.INSTANCE;
    }
}
