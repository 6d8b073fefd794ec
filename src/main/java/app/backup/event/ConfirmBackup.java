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

    /** The VM's name as the event handler hands it on (null when no listed VM has the id). */
    public String vmName;

    public ConfirmBackup(int vmId, String vmName) {
        this(vmId);
        this.vmName = vmName;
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
