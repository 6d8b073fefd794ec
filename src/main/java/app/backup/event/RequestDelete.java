/*
 * Event asking to delete one backup record, which also exposes the same record under a second
 * field, target.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDelete implements BackupEvent {
    public final BackupRecord record;


    public RequestDelete(BackupRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
        // target holds the same reference as record, not a copy, so both fields always name one
        // object.
        this.target = record;
    }

    /** The record, as the view model's event handler reads it. */
    public final BackupRecord target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDelete)) {
            return false;
        }
        RequestDelete requestDelete = (RequestDelete) obj;
        // Equality, the hash and the text form use record only; target adds nothing, since it is
        // the same object.
        if (!Intrinsics.areEqual(record, requestDelete.record)) {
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
        return "RequestDelete(record=" + record + ")";
    }
}
