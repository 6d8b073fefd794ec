package galronix.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import kotlin.Unit;

/** The restart of AppListKt.VmAppGrid with its arguments (kind 0 from its empty state, 1 from its grid). */
public final class VmAppGridRestartLambda implements ya.e_2 {
    private final List apps;
    private final ya.c_2 onLaunch;
    private final ya.c_2 onActions;
    private final ya.e_2 onSecondaryAction;
    private final long metadataVersion;
    private final LazyGridState position;
    private final ya.c_2 onPositionChanged;
    private final int changed;
    private final int kind;

    public VmAppGridRestartLambda(List apps, ya.c_2 onLaunch, ya.c_2 onActions, ya.e_2 onSecondaryAction, long metadataVersion, LazyGridState position, ya.c_2 onPositionChanged, int changed, int kind) {
        this.apps = apps;
        this.onLaunch = onLaunch;
        this.onActions = onActions;
        this.onSecondaryAction = onSecondaryAction;
        this.metadataVersion = metadataVersion;
        this.position = position;
        this.onPositionChanged = onPositionChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        AppListKt.VmAppGrid(apps, onLaunch, onActions, onSecondaryAction, metadataVersion, position, onPositionChanged, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
