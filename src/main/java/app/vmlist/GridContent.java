package app.vmlist;

import app.vm.model.VmInstance;
import app.vmlist2.CardSize;
import java.util.List;
import kotlin.Unit;

/**
 * The home grid's items (GridItemComposable kind 1 hands it to the lazy grid): one card a listed VM, keyed by the
 * VM's id, each drawn by GridItemComposable kind 0 at the grid's tier.
 */
public final class GridContent implements ya.c_2 {
    public final VmListUiState state;
    public final long offset;
    public final ya.c_2 callbacks;
    public final CardSize cardSize;
    public final f1.g_2 itemContent;

    public GridContent(VmListUiState state, long offset, ya.c_2 callbacks, CardSize cardSize, f1.g_2 itemContent) {
        this.state = state;
        this.offset = offset;
        this.callbacks = callbacks;
        this.cardSize = cardSize;
        this.itemContent = itemContent;
    }

    @Override
    public Object g(Object scopeArg) {
        androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) scopeArg;
        List vms = this.state.instances;
        kotlin.jvm.functions.Function1 key = index -> ((VmInstance) vms.get((Integer) index)).id;
        GridItemComposable card = new GridItemComposable(vms, this.offset, this.state, this.callbacks, this.cardSize, this.itemContent);
        // no span (one cell each) and no content type (LazyGridScope's default, which takes a function)
        scope.items(vms.size(), key, null, index -> null, (kotlin.jvm.functions.Function4) new f1.g_2(-1032157096, card, true));
        return Unit.INSTANCE;
    }
}
