/*
 * Event carrying one backup record for the restore-as-new action; equality, the hash and the text
 * form depend on that record alone.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreAsNew implements BackupEvent {
    public final BackupRecord record;


    public RestoreAsNew(BackupRecord record) {
        // A null record fails here with NullPointerException, so hashCode can call
        // record.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreAsNew)) {
            return false;
        }
        RestoreAsNew restoreAsNew = (RestoreAsNew) obj;
        if (!Intrinsics.areEqual(record, restoreAsNew.record)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return record.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreAsNew(record=" + record + ")";
    }
}
