package app.vmlist.actions;

import androidx.compose.foundation.layout.RowScope;

import app.vm.setup.ViewMode;
import app.vmlist.VmListHomeKt;

/** Restart of the home toolbar's actions (VmListHomeKt.HomeToolbarActions) with its arguments. */
public final class ToolbarRestart implements ya.e_2 {
    public final RowScope rowScope;
    public final ViewMode viewMode;
    public final ya.c_2 onViewModeChange;
    public final app.core.SwitchTask onCreate;
    public final ya.a_2 onDensityClick;
    public final ya.a_2 onMoreClick;
    public final int changed;

    public ToolbarRestart(RowScope rowScope, ViewMode viewMode, ya.c_2 onViewModeChange, app.core.SwitchTask onCreate,
            ya.a_2 onDensityClick, ya.a_2 onMoreClick, int changed) {
        this.rowScope = rowScope;
        this.viewMode = viewMode;
        this.onViewModeChange = onViewModeChange;
        this.onCreate = onCreate;
        this.onDensityClick = onDensityClick;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.HomeToolbarActions(rowScope, viewMode, onViewModeChange, onCreate, onDensityClick, onMoreClick,
                (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
