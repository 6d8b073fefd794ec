/*
 * Event asking to back up one VM instance, with the instance's id copied out into vmId.
 */
package app.backup.event;

import app.vm.model.VmInstance;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBackup implements BackupEvent {
    public final VmInstance instance;

    public RequestBackup(VmInstance instance) {
        this.instance = instance;
        // Reading instance.id throws NullPointerException for a null instance. The int is copied
        // once, so vmId keeps the value seen here.
        this.vmId = instance.id;
    }

    /** The VM's id, as the view model's event handler reads it. */
    public final int vmId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestBackup)) {
            return false;
        }
        RequestBackup requestBackup = (RequestBackup) obj;
        // Equality and the hash use only instance; vmId follows from it.
        if (!Intrinsics.areEqual(instance, requestBackup.instance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return instance.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestBackup(instance=" + instance + ")";
    }
}
