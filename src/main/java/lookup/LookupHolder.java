package lookup;

import android.util.SparseArray;

/**
 * The object held by the merged second role of androidx.datastore.preferences.protobuf.l_2 (its e), as
 * com.galtator.plus.core.vmsdk.internal.LoadNotifyContinuation kind 4 reads it: a table whose entries are read
 * by position.
 */
public final class LookupHolder {
    public final SparseArray table;

    public LookupHolder(SparseArray table) {
        this.table = table;
    }
}
