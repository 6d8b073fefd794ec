// A readable alias of androidx.collection's empty scatter set (emptyScatterSet(), a MutableScatterSet of capacity 0).
package app.collections;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;

public final class EmptySets {
    public static final MutableScatterSet EMPTY = (MutableScatterSet) ScatterSetKt.emptyScatterSet();

    private EmptySets() {
    }
}
