package galronix.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * The items of an apps grid: one cell a list entry, keyed by what key gives. The cells are drawn by the rows of
 * the apps lists (AppEntryLambda, VmListItems), whose item scope is only compared, never read, so the grid's item
 * scope is not handed on.
 */
final class AppGridItems {
    private AppGridItems() {
    }

    static void items(Object scope, List apps, kotlin.jvm.functions.Function1 key, int contentKey, Function4 row) {
        Function4 cell = (itemScope, index, composer, changed) -> row.invoke(null, index, composer, changed);
        ((LazyGridScope) scope).items(apps.size(), index -> key.invoke(apps.get(index)), null, index -> null,
                (Function4) new f1.g_2(contentKey, cell, true));
    }
}
