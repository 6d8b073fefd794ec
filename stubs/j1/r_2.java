package j1;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * Thin library-name class: Snapshot.Companion under the release build's name (the steps of
 * withoutReadObservation). Each member is one call of the real function.
 */
public class r_2 {
    protected r_2() {
    }

    public static Snapshot e() { return Snapshot.Companion.getCurrentThreadSnapshot(); }

    public static Snapshot h(Snapshot snapshot) { return Snapshot.Companion.makeCurrentNonObservable(snapshot); }

    public static void k(Snapshot snapshot, Snapshot previous, Object readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, (Function1) readObserver);
    }
}
