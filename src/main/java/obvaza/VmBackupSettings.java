package obvaza;

import app.vm.model.BackupSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.VmDisplayConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field may be null. equals and hashCode treat null as a value of its own.
 */
public final class VmBackupSettings {
    public final VmDisplayConfig display;
    public final BackupSpec orientation;
    public final Integer refreshRate;
    public final VmCapabilities capabilities;
    public final VmDeviceEnv deviceEnv;
    public final Boolean hostWallpaper;

    public VmBackupSettings(VmDisplayConfig vmDisplayConfig, BackupSpec backupSpec, Integer num, VmCapabilities vmCapabilities, VmDeviceEnv vmDeviceEnv, Boolean bool) {
        this.display = vmDisplayConfig;
        this.orientation = backupSpec;
        this.refreshRate = num;
        this.capabilities = vmCapabilities;
        this.deviceEnv = vmDeviceEnv;
        this.hostWallpaper = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmBackupSettings)) {
            return false;
        }
        VmBackupSettings vmBackupSettings = (VmBackupSettings) obj;
        // orientation is compared with ==, not equals, so only the very same BackupSpec instance
        // counts as equal.
        return Intrinsics.areEqual(this.display, vmBackupSettings.display) && this.orientation == vmBackupSettings.orientation && Intrinsics.areEqual(this.refreshRate, vmBackupSettings.refreshRate) && Intrinsics.areEqual(this.capabilities, vmBackupSettings.capabilities) && Intrinsics.areEqual(this.deviceEnv, vmBackupSettings.deviceEnv) && Intrinsics.areEqual(this.hostWallpaper, vmBackupSettings.hostWallpaper);
    }

    @Override
    public final int hashCode() {
        VmDisplayConfig vmDisplayConfig = this.display;
        // Each field is added and the running sum is multiplied by 31; the last field is added
        // without a multiply. All-null settings hash to 0. With only hostWallpaper = TRUE the
        // result is 1231.
        int hashCode = (vmDisplayConfig == null ? 0 : vmDisplayConfig.hashCode()) * 31;
        BackupSpec backupSpec = this.orientation;
        int hashCode2 = (hashCode + (backupSpec == null ? 0 : backupSpec.hashCode())) * 31;
        Integer num = this.refreshRate;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        VmCapabilities vmCapabilities = this.capabilities;
        int hashCode4 = (hashCode3 + (vmCapabilities == null ? 0 : vmCapabilities.hashCode())) * 31;
        VmDeviceEnv vmDeviceEnv = this.deviceEnv;
        int hashCode5 = (hashCode4 + (vmDeviceEnv == null ? 0 : vmDeviceEnv.hashCode())) * 31;
        Boolean bool = this.hostWallpaper;
        return hashCode5 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VmBackupSettings(display=" + this.display + ", orientation=" + this.orientation + ", refreshRate=" + this.refreshRate + ", capabilities=" + this.capabilities + ", deviceEnv=" + this.deviceEnv + ", hostWallpaper=" + this.hostWallpaper + ')';
    }
}
