package galronix.ui;

import app.vmlist.VmListScreen;
import app.vmlist.VmListUiState;
import app.vmlist2.VmGridLayout;
import kotlin.Unit;

/** The restart of VmListScreen.homeGrid: it runs again with its arguments. */
public final class AppsListLambda implements ya.e_2 {
    public final VmListUiState uiState;
    public final ya.c_2 callbacks;
    public final long offset;
    public final f1.g_2 itemContent;
    public final VmGridLayout layout;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final androidx.compose.foundation.gestures.FlingBehavior flingBehavior;
    public final int changed;

    public AppsListLambda(VmListUiState uiState, ya.c_2 callbacks, long offset, f1.g_2 itemContent, VmGridLayout layout,
            androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            int changed) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.offset = offset;
        this.itemContent = itemContent;
        this.layout = layout;
        this.gridState = gridState;
        this.flingBehavior = flingBehavior;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListScreen.homeGrid(this.uiState, this.callbacks, this.offset, this.itemContent, this.layout, this.gridState, this.flingBehavior,
                (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
