/*
 * Immutable event reporting that a package's installed state changed in one VM, with an optional
 * session id. It answers getVmId for VmEvent consumers and mirrors vmId and installed into the id
 * and launched fields.
 */
package app.vm.model;

import id.HashMixer;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.Intrinsics;

public final class PackageChanged implements VmEvent {
    public final boolean installed;
    public final String packageName;
    public final String sessionId;
    public final int vmId;

    /** The VM's id and the installed flag, as the event listener reads them. */
    public final int id;
    public final boolean launched;

    public PackageChanged(String packageName, int vmId, String sessionId, boolean installed) {
        // id and launched copy vmId and installed once; equals and hashCode skip them, and because
        // all fields are final they can never differ from their sources.
        this.id = vmId;
        this.launched = installed;
        Intrinsics.g(packageName, "packageName");
        this.vmId = vmId;
        this.packageName = packageName;
        this.installed = installed;
        this.sessionId = sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageChanged)) {
            return false;
        }
        PackageChanged packageChanged = (PackageChanged) other;
        // Two events are equal only if they name the same VM, package, installed flag and session.
        return this.vmId == packageChanged.vmId && Intrinsics.b(this.packageName, packageChanged.packageName) && this.installed == packageChanged.installed && Intrinsics.b(this.sessionId, packageChanged.sessionId);
    }

    @Override // app.vm.model.VmEvent
    public int getVmId() {
        return this.vmId;
    }

    public int hashCode() {
        // vmId, packageName and installed are combined with 31 between steps, then sessionId is
        // added, counting 0 when null.
        int hash = HashMixer.mixBoolean(a_2.b(Integer.hashCode(this.vmId) * 31, 31, this.packageName), 31, this.installed);
        String sessionId = this.sessionId;
        return hash + (sessionId == null ? 0 : sessionId.hashCode());
    }

    public String toString() {
        return "PackageChanged(vmId=" + this.vmId + ", packageName=" + this.packageName + ", installed=" + this.installed + ", sessionId=" + this.sessionId + ")";
    }
}
