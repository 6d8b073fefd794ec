package app.vmlist.topbar;

import androidx.compose.runtime.MutableState;
import app.vmlist.VmListHomeKt;
import app.vmlist.VmListUiState;

/**
 * The home top bar's actions (its RowScope slot): the toolbar with the view mode toggle, the density
 * button (opens the density menu), create and more (opens the more menu). Picking the other view mode
 * asks the list to switch (vmlist.ResetPreviews, which saves the toggled mode).
 */
public final class TopBarNavigation implements kotlin.jvm.functions.Function3 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final MutableState createMenuExpanded;
    public final app.core.SwitchTask onCreate;
    public final MutableState moreMenuExpanded;

    public TopBarNavigation(VmListUiState state, ya.c_2 onEvent, MutableState createMenuExpanded, app.core.SwitchTask onCreate,
            MutableState moreMenuExpanded) {
        this.state = state;
        this.onEvent = onEvent;
        this.createMenuExpanded = createMenuExpanded;
        this.onCreate = onCreate;
        this.moreMenuExpanded = moreMenuExpanded;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        app.vm.setup.ViewMode current = this.state.viewMode;
        ya.c_2 onViewModeChange = mode -> {
            if (mode != current) {
                this.onEvent.g(vmlist.ResetPreviews.INSTANCE);
            }
            return ka.r_2.a;
        };
        ya.a_2 onDensity = () -> {
            this.createMenuExpanded.setValue(Boolean.TRUE);
            return ka.r_2.a;
        };
        ya.a_2 onMore = () -> {
            this.moreMenuExpanded.setValue(Boolean.TRUE);
            return ka.r_2.a;
        };
        VmListHomeKt.HomeToolbarActions((androidx.compose.foundation.layout.RowScope) rowScope, current, onViewModeChange, this.onCreate,
                onDensity, onMore, v0.f0_2.w(composer), 0);
        return ka.r_2.a;
    }
}
