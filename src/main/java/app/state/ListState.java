package app.state;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A wheel list's state (the report time sheet's nearest-row provider reads it): the lazy list showing the values,
 * the values, and whether the wheel may take a value now (enabledCheck). The selected value is the first fully
 * shown row's.
 */
public final class ListState {
    public final LazyListState lazyListState;
    public final List values;
    public final Function0 enabledCheck;

    public ListState(LazyListState lazyListState, List values, Function0 enabledCheck) {
        this.lazyListState = lazyListState;
        this.values = values;
        this.enabledCheck = enabledCheck;
    }

    public SlotSnapshot snapshot() {
        LazyListLayoutInfo info = this.lazyListState.getLayoutInfo();
        ArrayList items = new ArrayList();
        for (LazyListItemInfo item : info.getVisibleItemsInfo()) {
            Object value = item.getIndex() < this.values.size() ? this.values.get(item.getIndex()) : null;
            items.add(new Slot(value instanceof Number ? ((Number) value).intValue() : item.getIndex(), item.getOffset(), item.getSize()));
        }
        int first = this.lazyListState.getFirstVisibleItemIndex();
        if (this.lazyListState.getFirstVisibleItemScrollOffset() > 0) {
            first++;
        }
        Object selected = first < this.values.size() ? this.values.get(first) : null;
        return new SlotSnapshot(info.getViewportStartOffset(), info.getViewportEndOffset(), items, selected);
    }
}
