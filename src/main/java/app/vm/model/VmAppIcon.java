package app.vm.model;

import app.core.IconFactory;
import hb.i_2;
import hb.p_2;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.j_2;

public final class VmAppIcon {
    public final String apkPath;
    public final String iconRevision;
    public final String packageName;
    public final int vmId;
    public final String uuid;

    public VmAppIcon(String uuid, String packageName, int vmId, String apkPath, String iconRevision) {
        j_2.g(uuid, "uuid");
        this.vmId = vmId;
        this.uuid = uuid;
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.iconRevision = iconRevision;
        if (vmId <= 0 || i_2.h0(uuid)) {
            throw new IllegalArgumentException("A known VM identity is required for app icons");
        }
        if (i_2.h0(packageName) || !p_2.T(apkPath, "/", false) || i_2.X(apkPath, '\u0000')) {
            throw new IllegalArgumentException("A guest package and absolute APK path are required");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmAppIcon)) {
            return false;
        }
        VmAppIcon vmAppIcon = (VmAppIcon) obj;
        if (this.vmId != vmAppIcon.vmId || !j_2.b(this.uuid, vmAppIcon.uuid) || !j_2.b(this.packageName, vmAppIcon.packageName) || !j_2.b(this.apkPath, vmAppIcon.apkPath) || !j_2.b(this.iconRevision, vmAppIcon.iconRevision)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.iconRevision.hashCode() + a_2.b(a_2.b(a_2.b(Integer.hashCode(this.vmId) * 31, 31, this.uuid), 31, this.packageName), 31, this.apkPath);
    }

    @Override
    public final String toString() {
        StringBuilder sb = IconFactory.openRecord("VmAppIcon(vmId=", ", uuid=", this.vmId, this.uuid, ", packageName=");
        IconFactory.appendRecord(sb, this.packageName, ", apkPath=", this.apkPath, ", iconRevision=");
        return IconFactory.closeRecord(sb, this.iconRevision, ")");
    }
}
