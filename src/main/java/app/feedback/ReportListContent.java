/*
 * Supplies the item block of a LazyColumn of reports. g() receives the list scope and registers
 * one entry per element of items. Each row's drawing is delegated to a ReportItemRenderer built
 * from the captured list, click callback, coroutine scope, list state, UI states and mode.
 */
package app.feedback;

import galronix.ui.IndexedListGetter;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class ReportListContent implements ya.c_2 {
    /**
     * The same list is handed to both the index getter and the renderer, so both see one
     * consistent set of entries.
     */
    public final List items;
    public final ya.c_2 onItemClick;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState pendingState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final int mode;
    public final ya.f_2 itemActions;

    public ReportListContent(List items, ya.c_2 onItemClick, kotlinx.coroutines.CoroutineScope scope, MutableState pendingState, androidx.compose.foundation.lazy.LazyListState listState, MutableState selectedState, MutableState expandedState, int mode, ya.f_2 itemActions) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.pendingState = pendingState;
        this.listState = listState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.mode = mode;
        this.itemActions = itemActions;
    }

    @Override
    public final Object g(Object receiver) {
        // The receiver must be the LazyColumn content scope; the name check below fails on
        // anything else reaching this lambda.
        androidx.compose.foundation.lazy.LazyListIntervalContent listScope = (androidx.compose.foundation.lazy.LazyListIntervalContent) receiver;
        za.j_2.g(listScope, "$this$LazyColumn");
        List items = this.items;
        // The count is taken once per build; an empty list registers no entries.
        int size = items.size();
        IndexedListGetter indexGetter = new IndexedListGetter(2, items);
        ReportItemRenderer renderer = new ReportItemRenderer(items, onItemClick, scope, pendingState, listState, selectedState, expandedState, mode, itemActions);
        f1.g_2 itemContent = new f1.g_2(2039820996, renderer, true);
        // The key argument is null, so entries fall back to position-based keys, and the getter
        // over items fills the following slot.
        listScope.items(size, null, indexGetter, (kotlin.jvm.functions.Function4) itemContent);
        return ka.r_2.a;
    }
}
