/*
 * Immutable card state that wraps a non-null ChangelogState. Equality, hash and string form depend
 * on that one field alone, so two instances that wrap equal notes compare equal.
 */
package app.jaltalor;

import app.vm.setup.ChangelogState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState implements AppCardState {
    public final ChangelogState notes;

    public LoadedState(ChangelogState notes) {
        // Null is rejected up front, which lets hashCode call notes.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        return Intrinsics.areEqual(this.notes, loadedState.notes);
    }

    @Override
    public final int hashCode() {
        return this.notes.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(notes=" + this.notes + ")";
    }
}
