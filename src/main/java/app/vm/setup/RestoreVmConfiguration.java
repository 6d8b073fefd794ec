/*
 * Immutable group of host-side settings for a restored VM: required capabilities, four boolean
 * flags and an optional device info. RestoreNewVmRequest holds one as its nullable configuration,
 * and the hash computed here feeds into that request's hashCode.
 */
package app.vm.setup;

import app.vm.model.VmCapabilities;
import device.profile.DeviceInfo;
import wd.HashCombiner;
import za.j_2;

/**
 * Host configuration to restore into a new VM.
 */
public final class RestoreVmConfiguration {
    public final VmCapabilities capabilities;
    public final boolean fullscreenDisplay;
    public final boolean hostWallpaper;
    public final boolean rotationLocked;
    public final boolean hostSdCardLinked;
    /**
     * May be null; hashCode substitutes 0, and equals compares it alongside the other fields.
     */
    public final DeviceInfo deviceInfo;

    public RestoreVmConfiguration(VmCapabilities vmCapabilities, boolean fullscreenDisplay, boolean hostWallpaper, boolean rotationLocked, boolean hostSdCardLinked,
                                  DeviceInfo deviceInfo) {
        j_2.g(vmCapabilities, "capabilities");
        this.capabilities = vmCapabilities;
        this.fullscreenDisplay = fullscreenDisplay;
        this.hostWallpaper = hostWallpaper;
        this.rotationLocked = rotationLocked;
        this.hostSdCardLinked = hostSdCardLinked;
        this.deviceInfo = deviceInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreVmConfiguration)) {
            return false;
        }
        RestoreVmConfiguration restoreVmConfiguration = (RestoreVmConfiguration) obj;
        return j_2.b(this.capabilities, restoreVmConfiguration.capabilities) && this.fullscreenDisplay == restoreVmConfiguration.fullscreenDisplay && this.hostWallpaper == restoreVmConfiguration.hostWallpaper && this.rotationLocked == restoreVmConfiguration.rotationLocked && this.hostSdCardLinked == restoreVmConfiguration.hostSdCardLinked && j_2.b(this.deviceInfo, restoreVmConfiguration.deviceInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int capabilitiesHash = this.capabilities.hashCode() * 31;
        // After capabilities, each flag adds 1231 when true or 1237 when false and is then
        // multiplied by 31, in the order fullscreenDisplay, hostWallpaper, rotationLocked,
        // hostSdCardLinked.
        capabilitiesHash = (((((((capabilitiesHash + (this.fullscreenDisplay ? 1231 : 1237)) * 31) + (this.hostWallpaper ? 1231 : 1237)) * 31) + (this.rotationLocked ? 1231 : 1237)) * 31) + (this.hostSdCardLinked ? 1231 : 1237)) * 31;
        // deviceInfo is the last term, so it is added without a final multiply.
        capabilitiesHash = (capabilitiesHash + (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode()));
        return capabilitiesHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("RestoreVmConfiguration(capabilities=");
        builder.append(this.capabilities);
        builder.append(", fullscreenDisplay=");
        builder.append(this.fullscreenDisplay);
        builder.append(", hostWallpaper=");
        // appendBooleanPair receives hostWallpaper, the rotationLocked label and value, and the
        // hostSdCardLinked label. The next line appends only the hostSdCardLinked value and the
        // closing text, so these two calls must stay in this order.
        HashCombiner.appendBooleanPair(builder, this.hostWallpaper, ", rotationLocked=", this.rotationLocked, ", hostSdCardLinked=");
        return builder.append(this.hostSdCardLinked).append(", deviceInfo=").append(this.deviceInfo).append(")").toString();
    }
}
