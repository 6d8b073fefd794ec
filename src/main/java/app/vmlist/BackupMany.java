/*
 * Holds a list of VM ids as one kind of LoadNotifyContinuation. The list is stored as given, not
 * copied, so later changes to it also change equals and hashCode.
 */
package app.vmlist;

import java.util.ArrayList;

public final class BackupMany implements LoadNotifyContinuation {
    public final ArrayList vmIds;
    public BackupMany(ArrayList vmIds) {
        this.vmIds = vmIds;
    }
    @Override
    public final boolean equals(Object obj) {
        // Two distinct objects are equal only when both are BackupMany and their lists hold equal
        // ids in the same order.
        if (this != obj) {
            return (obj instanceof BackupMany other) && this.vmIds.equals(other.vmIds);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.vmIds.hashCode();
    }
    @Override
    public final String toString() {
        return "BackupMany(vmIds=" + this.vmIds + ")";
    }
}
