package galronix.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The placeholder grid's cells: itemCount square cells cellWidthPx wide (AppListParts.PlaceholderCell). */
public final class PlaceholderGridContentLambda implements ya.c_2 {
    private final int itemCount;
    private final float cellWidthPx;

    public PlaceholderGridContentLambda(int itemCount, float cellWidthPx) {
        this.itemCount = itemCount;
        this.cellWidthPx = cellWidthPx;
    }

    @Override
    public Object g(Object scope) {
        Function4 cell = (itemScope, index, composer, changed) -> {
            AppListParts.PlaceholderCell(cellWidthPx, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ((LazyGridScope) scope).items(itemCount, null, null, index -> null, (kotlin.jvm.functions.Function4) new f1.g_2(-1029540290, cell, true));
        return Unit.INSTANCE;
    }
}
