/*
 * Records the settings saved with a VM backup: screen spec, an orientation held as a BackupSpec,
 * refresh rate, capabilities, the host wallpaper flag and device info. Every field is a reference
 * type that may be null, and equals, hashCode and toString accept null in each of them, so a
 * configuration can carry only some of the settings.
 */
package app.vm.model;

import device.profile.DeviceInfo;
import za.j_2;

public final class VmBackupConfiguration {
    public final VmCapabilities capabilities;
    public final DeviceInfo deviceInfo;
    /**
     * Boxed, so null stays distinct from false.
     */
    public final Boolean hostWallpaper;
    /**
     * Typed as BackupSpec and compared by identity in equals.
     */
    public final BackupSpec orientation;
    /**
     * Boxed, so null stays distinct from any rate.
     */
    public final Integer refreshRate;
    public final ScreenSpec screen;

    public VmBackupConfiguration(ScreenSpec screenSpec, BackupSpec backupSpec, Integer refreshRate, VmCapabilities vmCapabilities, Boolean hostWallpaper, DeviceInfo deviceInfo) {
        this.screen = screenSpec;
        this.orientation = backupSpec;
        this.refreshRate = refreshRate;
        this.capabilities = vmCapabilities;
        this.hostWallpaper = hostWallpaper;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmBackupConfiguration)) {
            return false;
        }
        VmBackupConfiguration vmBackupConfiguration = (VmBackupConfiguration) obj;
        // orientation is compared with ==, the rest through j_2.b; all six must match.
        if (!j_2.b(this.screen, vmBackupConfiguration.screen) || this.orientation != vmBackupConfiguration.orientation || !j_2.b(this.refreshRate, vmBackupConfiguration.refreshRate) || !j_2.b(this.capabilities, vmBackupConfiguration.capabilities) || !j_2.b(this.hostWallpaper, vmBackupConfiguration.hostWallpaper) || !j_2.b(this.deviceInfo, vmBackupConfiguration.deviceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ScreenSpec screenSpec = this.screen;
        // Folds the six fields in declaration order, multiplying by 31 after each, with null
        // adding 0; a configuration whose fields are all null hashes to 0.
        int hashCode = (screenSpec == null ? 0 : screenSpec.hashCode()) * 31;
        BackupSpec backupSpec = this.orientation;
        int hashCode2 = (hashCode + (backupSpec == null ? 0 : backupSpec.hashCode())) * 31;
        Integer rate = this.refreshRate;
        int hashCode3 = (hashCode2 + (rate == null ? 0 : rate.hashCode())) * 31;
        VmCapabilities vmCapabilities = this.capabilities;
        int hashCode4 = (hashCode3 + (vmCapabilities == null ? 0 : vmCapabilities.hashCode())) * 31;
        Boolean wallpaper = this.hostWallpaper;
        int hashCode5 = (hashCode4 + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31;
        DeviceInfo deviceInfo = this.deviceInfo;
        return hashCode5 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VmBackupConfiguration(screen=");
        sb.append(this.screen);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", refreshRate=");
        sb.append(this.refreshRate);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", hostWallpaper=");
        sb.append(this.hostWallpaper);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(")");
        return sb.toString();
    }
}
