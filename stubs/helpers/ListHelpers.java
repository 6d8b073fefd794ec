// kotlin.collections.CollectionsKt under the name app.uri's mapper calls; each member hands on to the
// real one.
package helpers;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
