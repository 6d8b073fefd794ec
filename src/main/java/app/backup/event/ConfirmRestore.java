/*
 * Event for a confirmed restore of one backup record into the VM with targetVmId, optionally
 * carrying that VM's name.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRestore implements BackupEvent {
    public final BackupRecord record;
    public final int targetVmId;


    public ConfirmRestore(BackupRecord record, int targetVmId) {
        // Only record is null-checked; any int, including 0 or a negative value, is accepted as
        // targetVmId.
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
        this.targetVmId = targetVmId;
    }

    /** The target VM's name as the event handler hands it on (null when no listed VM has the id). */
    public String vmName;

    public ConfirmRestore(BackupRecord record, int targetVmId, String vmName) {
        this(record, targetVmId);
        // vmName is set only by this constructor; the two-argument form leaves it null.
        this.vmName = vmName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmRestore)) {
            return false;
        }
        ConfirmRestore confirmRestore = (ConfirmRestore) obj;
        // vmName plays no part in equals, hashCode or toString, so events that differ only in name
        // are equal.
        if (!Intrinsics.areEqual(record, confirmRestore.record)) {
            return false;
        }
        return targetVmId == confirmRestore.targetVmId;
    }

    @Override
    public final int hashCode() {
        // The hash is record.hashCode() * 31 + targetVmId: a record hash of 2 and a target of 5
        // give 67.
        return Integer.hashCode(targetVmId) + (record.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConfirmRestore(record=" + record + ", targetVmId=" + targetVmId + ")";
    }
}
