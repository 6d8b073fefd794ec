/*
 * Holds one pane's snapshot as five final fields: path, entry list, selected set, loading flag and
 * optional error. New snapshots are built instead of changing old ones. The three-argument
 * constructor starts a pane in the loading state, and copy derives later states by choosing, field
 * by field through a bit mask, between the current value and a new one. equals and hashCode cover
 * all five fields, so two snapshots with equal contents compare equal.
 */
package app.gallarel;

import kotlin.jvm.internal.Intrinsics;
import app.vmos.ui.EmptyLists;
import coll.EmptySets;
import app.hash.HashCombiner;
import id.HashMixer;
import java.util.List;
import java.util.Set;
import app.ui3.UiMessage;

/**

 * State for one file-manager pane.

 */

public final class FilePaneState {

    public final String path;

    public final List entries;

    public final Set selected;

    public final boolean loading;

    /**
     * May be null. equals compares it with Intrinsics.areEqual, which accepts nulls, and hashCode
     * adds 0 for a null error.
     */
    public final UiMessage error;

    public FilePaneState(String path, List entries, Set selected, boolean loading, UiMessage error) {

        this.path = path;

        this.entries = entries;

        this.selected = selected;

        this.loading = loading;

        this.error = error;

    }

    // Loading pane without entries; bit 4 of the mask leaves the selection empty.
    public FilePaneState(String str, Set set, int i) {

        // Besides the mask rule, entries start as EmptyLists.INSTANCE, loading is true and error
        // is null, whatever the arguments are.
        this(str, EmptyLists.INSTANCE, (i & 4) != 0 ? EmptySets.INSTANCE : set, true, null);

    }

    /**

     * Copies the state; each set bit of the mask keeps the current value of that field.

     * Without bit 8, loading becomes false.

     */

    public static FilePaneState copy(FilePaneState filePaneState, String str, List list, Set set, UiMessage uiMessage, int i) {

        String path = (i & 1) != 0 ? filePaneState.path : str;

        List entries = (i & 2) != 0 ? filePaneState.entries : list;

        Set selected = (i & 4) != 0 ? filePaneState.selected : set;

        // copy has no loading parameter, so a copy can keep loading or set it to false, but never
        // turn it on; only the constructors produce true.
        boolean loading = (i & 8) != 0 ? filePaneState.loading : false;

        // Example: mask 0x1E keeps entries, selected, loading and error, so only path comes from
        // str. Mask 0 takes all four arguments and clears loading.
        UiMessage error = (i & 0x10) != 0 ? filePaneState.error : uiMessage;

        return new FilePaneState(path, entries, selected, loading, error);

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof FilePaneState)) {

            return false;

        }

        FilePaneState state = (FilePaneState) other;

        if (!Intrinsics.areEqual(this.path, state.path)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.entries, state.entries)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.selected, state.selected)) {

            return false;

        }

        if (this.loading != state.loading) {

            return false;

        }

        return Intrinsics.areEqual(this.error, state.error);

    }

    @Override

    public final int hashCode() {

        // path is dereferenced here, so hashCode throws NullPointerException for a null path even
        // though equals accepts one.
        int result = HashCombiner.combine(this.path.hashCode() * 31, 31, this.entries);

        result = HashMixer.mixBoolean((this.selected.hashCode() + result) * 31, 31, this.loading);

        return result + (this.error == null ? 0 : this.error.hashCode());

    }

    @Override

    public final String toString() {

        return "FilePaneState(path=" + this.path + ", entries=" + this.entries + ", selected=" + this.selected + ", loading=" + this.loading + ", error=" + this.error + ")";

    }

    /** The name callers use for copy: the same mask, each set bit keeping the current field. */
    public static FilePaneState copy$default(FilePaneState filePaneState, String str, List list, Set set, UiMessage uiMessage, int i) {
        return copy(filePaneState, str, list, set, uiMessage, i);
    }
}
