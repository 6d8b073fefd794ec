package app.backup.event;

/**
 * Event carrying only a VM id. Two events are equal exactly when their ids match, and the hash
 * follows that id.
 */
public final class ConfirmBackup implements BackupEvent {
    public final int vmId;


    public ConfirmBackup(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmBackup)) {
            return false;
        }
        ConfirmBackup confirmBackup = (ConfirmBackup) obj;
        return vmId == confirmBackup.vmId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(vmId);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "ConfirmBackup(vmId=", ")");
    }
}
