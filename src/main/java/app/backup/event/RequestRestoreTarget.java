/*
 * Event pairing a backup record with the VM instance it is to be restored into; both are required
 * and both count in equality.
 */
package app.backup.event;

import app.vm.model.BackupRecord;
import app.vm.model.VmInstance;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRestoreTarget implements BackupEvent {
    public final BackupRecord record;
    public final VmInstance target;


    public RequestRestoreTarget(BackupRecord record, VmInstance target) {
        Intrinsics.checkNotNullParameter(record, "record");
        // Both arguments are checked, so a null record or a null target fails at construction with
        // NullPointerException.
        Intrinsics.checkNotNullParameter(target, "target");
        this.record = record;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRestoreTarget)) {
            return false;
        }
        RequestRestoreTarget requestRestoreTarget = (RequestRestoreTarget) obj;
        if (!Intrinsics.areEqual(record, requestRestoreTarget.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(target, requestRestoreTarget.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is record.hashCode() * 31 + target.hashCode(): a record hash of 1 and a target
        // hash of 4 give 35, while swapping them gives 125, so the order of the pair matters.
        return target.hashCode() + (record.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RequestRestoreTarget(record=" + record + ", target=" + target + ")";
    }
}
