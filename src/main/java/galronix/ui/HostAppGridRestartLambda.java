package galronix.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** The restart of AppListKt.HostAppGrid with its arguments (kind 1 from its empty state, 0 from its grid). */
public final class HostAppGridRestartLambda implements ya.e_2 {
    private final List apps;
    private final Set selected;
    private final boolean selectionEnabled;
    private final LinkedHashSet installedPackages;
    private final ya.c_2 onToggle;
    private final LazyGridState position;
    private final ya.c_2 onPositionChanged;
    private final int changed;
    private final int kind;

    public HostAppGridRestartLambda(List apps, Set selected, boolean selectionEnabled, LinkedHashSet installedPackages, ya.c_2 onToggle, LazyGridState position, ya.c_2 onPositionChanged, int changed, int kind) {
        this.apps = apps;
        this.selected = selected;
        this.selectionEnabled = selectionEnabled;
        this.installedPackages = installedPackages;
        this.onToggle = onToggle;
        this.position = position;
        this.onPositionChanged = onPositionChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        AppListKt.HostAppGrid(apps, selected, selectionEnabled, installedPackages, onToggle, position, onPositionChanged, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
