/*
 * Event asking to restore one backup record before any target VM is fixed.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRestore implements BackupEvent {
    public final BackupRecord record;


    public RequestRestore(BackupRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // A null record fails here with NullPointerException.
        this.record = record;
    }

    /** The target VM's id the event handler reads; this event carries none, so it stays 0. */
    public int vmId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRestore)) {
            return false;
        }
        RequestRestore requestRestore = (RequestRestore) obj;
        // Equality and the hash use record only. Setting vmId changes neither, so two requests for
        // one record stay equal whatever their vmId.
        if (!Intrinsics.areEqual(record, requestRestore.record)) {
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
        return "RequestRestore(record=" + record + ")";
    }
}
