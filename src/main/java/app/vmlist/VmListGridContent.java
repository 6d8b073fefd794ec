/*
 * When g is called on a grid scope, adds one grid item per VM in uiState.instances. The item count
 * is the list's size read during that call. The same list reference feeds the LazyItemKeys key
 * factory, the IndexedListGetter and every GridItemComposable, which also receives timestamp, the
 * whole uiState, onItemMoved, vmMetrics and state. The item content is an f1.g_2 wrapping that
 * composable, passed to items as a Function4 with null in the third argument.
 */
package app.vmlist;

import app.vmlist2.CardSize;
import java.util.List;
import galronix.ui.IndexedListGetter;

public final class VmListGridContent implements ya.c_2 {
    public final f1.g_2 state;
    public final long timestamp;
    public final VmListUiState instances;
    public final ya.c_2 onItemMoved;
    public final CardSize vmMetrics;

    public VmListGridContent(VmListUiState instances, long timestamp, ya.c_2 onItemMoved, CardSize vmMetrics, f1.g_2 state) {
        this.instances = instances;
        this.timestamp = timestamp;
        this.onItemMoved = onItemMoved;
        this.vmMetrics = vmMetrics;
        this.state = state;
    }

    @Override
    public final Object g(Object o) {
        androidx.compose.foundation.lazy.grid.LazyGridIntervalContent scope = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) o;
        za.j_2.g(scope, "$this$LazyVerticalGrid");

        VmListUiState uiState = this.instances;
        List items = uiState.instances;
        t0.CaptureFreeLambdas dispatcher = new t0.CaptureFreeLambdas(8);
        int size = items.size();
        f0.LazyItemKeys keyFactory = new f0.LazyItemKeys(dispatcher, 12, items) ;
        IndexedListGetter itemProvider = new IndexedListGetter(6, items);
        GridItemComposable itemContent = new GridItemComposable(items, timestamp, uiState, onItemMoved, vmMetrics, state);
        f1.g_2 item = new f1.g_2(-1117249557, itemContent, true);
        scope.items(size, keyFactory, null, itemProvider, (kotlin.jvm.functions.Function4) item);
        return ka.r_2.a;
    }
}
