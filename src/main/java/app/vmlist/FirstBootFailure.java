/*
 * Pairs a uuid string with its Failed result. Both must be non-null when the object is built, so
 * equals and hashCode can call into them without null checks.
 */
package app.vmlist;

import app.vm.model.Failed;
import kotlin.jvm.internal.Intrinsics;

public final class FirstBootFailure {
    public final String uuid;
    public final Failed failure;

    public FirstBootFailure(String uuid, Failed failure) {
        // A null argument throws, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.uuid = uuid;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstBootFailure)) {
            return false;
        }
        FirstBootFailure other = (FirstBootFailure) obj;
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: a uuid hash of 2 and a failure hash of 5 give 2*31+5 =
        // 67, and overflow simply wraps.
        int result = this.uuid.hashCode() * 31;
        return this.failure.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FirstBootFailure(uuid=" + this.uuid + ", failure=" + this.failure + ")";
    }
}
