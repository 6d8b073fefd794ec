package app.entry;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Modifier;
import app.gallarel.NavigationUi;
import app.gesture.ScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of NavigationUi.NavigationBarEntry: it runs again with the arguments it resolved. */
public final class EntryRestarter implements ya.e_2 {
    private final GridCells columns;
    private final Modifier modifier;
    private final LazyGridState state;
    private final PaddingValues contentPadding;
    private final Arrangement.Vertical verticalArrangement;
    private final Arrangement.Horizontal horizontalArrangement;
    private final ScrollBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final Indication overscroll;
    private final Function1 content;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public EntryRestarter(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, ScrollBehavior flingBehavior, boolean userScrollEnabled, Indication overscroll, Function1 content, int changed, int changed1, int defaults) {
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.NavigationBarEntry(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content,
                (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1), v0.p_2.L(changed1), defaults);
        return Unit.INSTANCE;
    }
}
