package app.mapping;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Where the positioned content sits, as its placement callback (MultiCaseFunction case 12) records it: the size of its
 * parent, boxed (r1.d_2); null until it is first placed under a parent.
 */
public final class LocationState {
    public final MutableState location = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
