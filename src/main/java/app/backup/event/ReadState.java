/*
 * Immutable snapshot of the backup list screen: whether loading is under way, an optional load
 * error, and the lists of backups and VM instances. The four-argument constructor applies a flag
 * mask before storing anything, so a caller can leave any field at its default; equals, hashCode
 * and toString all cover the same four fields.
 */
package app.backup.event;

import app.hash.HashCombiner;
import app.ui3.UiMessage;
import app.vmos.ui.EmptyLists;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReadState {
    public final boolean loading;
    public final UiMessage loadError;
    public final List backups;
    public final List instances;

    /** A list still loading, with no backups or VMs yet; loadError as given. */
    public ReadState(UiMessage loadError) {
        this(loadError, null, null, 12);
    }

    // Bit 1 of flags clears loading; bits 2, 4 and 8 put loadError, backups and instances back to their defaults.
    public ReadState(UiMessage loadError, List backups, List instances, int flags) {
        // Defaults are applied before the null checks, so a null list gets through only when its
        // flag bit is set; with flags 0 and backups null, checkNotNullParameter throws.
        if ((flags & 2) != 0) {
            loadError = null;
        }
        if ((flags & 4) != 0) {
            backups = EmptyLists.EMPTY;
        }
        if ((flags & 8) != 0) {
            instances = EmptyLists.EMPTY;
        }
        Intrinsics.checkNotNullParameter(backups, "backups");
        Intrinsics.checkNotNullParameter(instances, "instances");
        this.loading = (flags & 1) == 0;
        this.loadError = loadError;
        this.backups = backups;
        this.instances = instances;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadState)) return false;
        ReadState that = (ReadState) other;
        if (this.loading != that.loading) return false;
        if (!Intrinsics.areEqual(this.loadError, that.loadError)) return false;
        if (!Intrinsics.areEqual(this.backups, that.backups)) return false;
        if (!Intrinsics.areEqual(this.instances, that.instances)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds loading, then loadError (0 when null), then backups through HashCombiner; the
        // instances hash is added to that result without another multiply by 31.
        int result = Boolean.hashCode(this.loading);
        int result2 = (result * 31) + (this.loadError == null ? 0 : this.loadError.hashCode());
        int result3 = HashCombiner.combine(result2 * 31, 31, this.backups);
        int result4 = this.instances.hashCode();
        return result3 + result4;
    }

    @Override
    public final String toString() {
        return "ReadState(loading=" + this.loading + ", loadError=" + this.loadError + ", backups=" + this.backups + ", instances=" + this.instances + ")";
    }
}
