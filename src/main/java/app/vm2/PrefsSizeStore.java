/*
 * Filters a list of sizes down to its positive entries and writes the result into the DataStore
 * held by VmDataStoreRepository.
 */
package app.vm2;

import app.cursor.VmDataStoreRepository;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrefsSizeStore {
    public final VmDataStoreRepository prefs;

    public PrefsSizeStore(final VmDataStoreRepository prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    /**
     * Stores the positive values of {@code sizes}; non-positive entries are dropped.
     */
    @Nullable
    public final Object savePositiveSizes(@NotNull final List sizes, @NotNull final Continuation $completion) {
        final ArrayList positive = new ArrayList<>();
        for (final Object size : (Iterable) sizes) {
            // Entries are compared through intValue; for sizes 3, 0, -2, 5 the kept list is 3, 5,
            // and an empty input stores an empty list.
            if (((Number) size).intValue() > 0) {
                positive.add(size);
            }
        }
        final List stored = la.n_2.u0(positive);
        // The edit runs against the repository's dataStore with the filtered list; its return
        // value is only checked for suspension.
        final Object edited = l8.a_2.A(this.prefs.dataStore, new androidx.lifecycle.q_2(stored, null, 3), $completion);
        final Unit instance = Unit.INSTANCE;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the edit suspends, the marker is returned so the caller suspends too; otherwise
        // Unit signals completion.
        if (edited == coroutine_SUSPENDED) {
            return edited;
        }
        return instance;
    }
}
