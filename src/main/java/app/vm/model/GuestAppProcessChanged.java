/*
 * Immutable event for an app process starting or exiting inside a guest VM, identified by vmId and
 * session. The constructor fills four alias fields, id, launched, guestProcessName and
 * executableName, from the same arguments as vmId, started, processName and appName, so each pair
 * always holds the same value. Only the primary fields take part in equals, hashCode and toString.
 */
package app.vm.model;

import java.util.Objects;

/** Process start or exit of an app inside a guest VM. */
public final class GuestAppProcessChanged implements VmEvent {
    public final boolean started; public final String appName; public final String processName; public final int vmId; public final String packageName; public final String sessionId;
    @Override public int getVmId() {
        return this.vmId;
    }

    /** The VM's id, the started flag, the process and app names, as the event listener reads them. */
    public final int id;
    public final boolean launched;
    public final String guestProcessName;
    public final String executableName;

    /**
     * Argument order is vmId, started, packageName, processName, appName, sessionId. The package
     * name comes before the process name, unlike the field declaration order, so callers must not
     * pass them positionally by field order.
     */
    public GuestAppProcessChanged(int vmId, boolean started, String packageName, String processName, String appName, String sessionId) {
        this.id = vmId;
        this.launched = started;
        this.guestProcessName = processName;
        this.executableName = appName;

        this.vmId = vmId;
        this.started = started;
        this.packageName = packageName;
        this.processName = processName;
        this.appName = appName;
        this.sessionId = sessionId;
    }
    @Override
    public String toString() {

        return "GuestAppProcessChanged(vmId=" + this.vmId + ", started=" + this.started + ", packageName=" + this.packageName + ", processName=" + this.processName + ", appName=" + this.appName + ", sessionId=" + this.sessionId + ")";
    }
    @Override
    public int hashCode() {
        // Every string field may be null; a null contributes 0 to the hash, matching the
        // Objects.equals checks in equals.
        int result = Integer.hashCode(this.vmId);
        result = result * 31 + Boolean.hashCode(this.started);
        result = result * 31 + ((this.packageName != null) ? this.packageName.hashCode() : 0);
        result = result * 31 + ((this.processName != null) ? this.processName.hashCode() : 0);
        result = result * 31 + ((this.appName != null) ? this.appName.hashCode() : 0);
        return result * 31 + ((this.sessionId != null) ? this.sessionId.hashCode() : 0);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GuestAppProcessChanged))
            return false;
        GuestAppProcessChanged that = (GuestAppProcessChanged) other;
        return this.vmId == that.vmId && this.started == that.started && Objects.equals(this.packageName, that.packageName) && Objects.equals(this.processName, that.processName) && Objects.equals(this.appName, that.appName) && Objects.equals(this.sessionId, that.sessionId);
    }
}
