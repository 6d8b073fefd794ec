package v0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Thin library-name class (part 4a): the release build merged the runtime's singleton classes here
 * (the Composer.Empty marker, which v0.j_2.a holds, and the SnapshotMutationPolicy objects).
 */
public class c_2 {
    public static final SnapshotMutationPolicy d = SnapshotStateKt.neverEqualPolicy();
    public static final SnapshotMutationPolicy e = SnapshotStateKt.referentialEqualityPolicy();
    public static final SnapshotMutationPolicy r = SnapshotStateKt.structuralEqualityPolicy();

    protected c_2() {
    }
}
