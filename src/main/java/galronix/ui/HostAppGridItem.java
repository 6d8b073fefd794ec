package galronix.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function4;

/**
 * A host app's cell of the apps grid: the host app row (AppEntryLambda kind 0) for the app at the index. The row
 * only compares its item scope, never reads it, so the grid's item scope is not handed on.
 */
public final class HostAppGridItem implements Function4<Object, Object, Object, Object, Object> {
    private final AppEntryLambda row;

    public HostAppGridItem(List apps, LinkedHashSet installedPackages, Set selected, boolean selectionEnabled, kotlin.jvm.functions.Function1 onToggle) {
        this.row = new AppEntryLambda(apps, installedPackages, selected, selectionEnabled, onToggle);
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        return row.invoke(null, index, composer, changed);
    }
}
