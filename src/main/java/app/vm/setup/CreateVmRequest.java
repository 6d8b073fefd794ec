/*
 * Immutable value object holding the parameters for creating a VM: name, image source, display and
 * screen settings, orientation, optional refresh rate, capabilities, device info, disabled plugins
 * and three host flags. The constructor checks name, source, screen and orientation, and leaves
 * the other object parameters unchecked, although equals and hashCode call display and
 * disabledPlugins directly. Memory size, CPU count and start-after-create are not fields: they
 * appear only as constants folded into hashCode and printed by toString.
 */
package app.vm.setup;

import app.vm.model.ImageSource;
import app.vm.model.BackupSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.VmDisplayConfig;
import app.vm.model.SolvoZaSetting;
import device.profile.DeviceInfo;
import java.util.Set;
import la.w_2;
import za.j_2;

/**
 * Parameters for creating a new VM.
 */
public final class CreateVmRequest {
    public final String name;
    public final ImageSource source;
    public final VmDisplayConfig display;
    public final SolvoZaSetting screen;
    public final BackupSpec orientation;
    /**
     * refreshRate, capabilities and deviceInfo may be null; hashCode maps each null to 0.
     */
    public final Integer refreshRate;
    public final VmCapabilities capabilities;
    public final boolean fullscreenDisplay;
    public final DeviceInfo deviceInfo;
    public final Set disabledPlugins;
    public final boolean hostSdCardLinked;
    public final boolean hostWallpaper;
    public final boolean rotationLocked;

    public CreateVmRequest(String name, ImageSource imageSource, VmDisplayConfig vmDisplayConfig, SolvoZaSetting solvoZaSetting,
                           BackupSpec orientation, Integer refreshRate, VmCapabilities vmCapabilities, boolean fullscreenDisplay, DeviceInfo deviceInfo,
                           Set disabledPlugins,
                           boolean hostSdCardLinked, boolean hostWallpaper, boolean rotationLocked) {
        j_2.g(name, "name");
        j_2.g(imageSource, "source");
        j_2.g(solvoZaSetting, "screen");
        j_2.g(orientation, "orientation");
        this.name = name;
        this.source = imageSource;
        this.display = vmDisplayConfig;
        this.screen = solvoZaSetting;
        this.orientation = orientation;
        this.refreshRate = refreshRate;
        this.capabilities = vmCapabilities;
        this.fullscreenDisplay = fullscreenDisplay;
        this.deviceInfo = deviceInfo;
        this.disabledPlugins = disabledPlugins;
        this.hostSdCardLinked = hostSdCardLinked;
        this.hostWallpaper = hostWallpaper;
        this.rotationLocked = rotationLocked;
    }

    public final String getName() {
        return this.name;
    }

    public final BackupSpec getOrientation() {
        return this.orientation;
    }

    public final Integer getRefreshRate() {
        return this.refreshRate;
    }

    public final SolvoZaSetting getScreen() {
        return this.screen;
    }

    public final boolean isFullscreenDisplay() {
        return this.fullscreenDisplay;
    }

    public final boolean isHostSdCardLinked() {
        return this.hostSdCardLinked;
    }

    public final boolean isHostWallpaper() {
        return this.hostWallpaper;
    }

    public final Set getDisabledPlugins() {
        return this.disabledPlugins;
    }

    public final boolean isRotationLocked() {
        return this.rotationLocked;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateVmRequest)) {
            return false;
        }
        CreateVmRequest createVmRequest = (CreateVmRequest) obj;
        // Compares field by field, with orientation compared by reference (==) and the booleans by
        // value. The fixed memory, CPU and start values need no comparison because they are the
        // same for every instance.
        return j_2.b(this.name, createVmRequest.name) && j_2.b(this.source, createVmRequest.source) && this.display.equals(createVmRequest.display) && j_2.b(this.screen, createVmRequest.screen) && this.orientation == createVmRequest.orientation && j_2.b(this.refreshRate, createVmRequest.refreshRate) && j_2.b(this.capabilities, createVmRequest.capabilities) && this.fullscreenDisplay == createVmRequest.fullscreenDisplay && j_2.b(this.deviceInfo, createVmRequest.deviceInfo) && w_2.a.equals(w_2.a) && this.disabledPlugins.equals(createVmRequest.disabledPlugins) && this.hostSdCardLinked == createVmRequest.hostSdCardLinked && this.hostWallpaper == createVmRequest.hostWallpaper && this.rotationLocked == createVmRequest.rotationLocked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in declaration order, starting as (name.hashCode() *
        // 31 + source.hashCode()) * 31; display is added before the fixed constants.
        int sourceHash = (this.source.hashCode() + (this.name.hashCode() * 31)) * 31;
        Integer refreshRate = this.refreshRate;
        int refreshHash = (this.display.hashCode() + sourceHash) * 31;
        // Fixed values: memoryBytes = 2147483648, cpuCores = 4, startAfterCreate = true
        refreshHash = (refreshHash + ((int) (2147483648L ^ (2147483648L >>> 32)))) * 31;
        // The memory constant above hashes as Long.hashCode does: 2147483648 ^ (2147483648 >>> 32)
        // = 2147483648, which the int cast turns into -2147483648. The CPU count 4 is added here
        // as is.
        refreshHash = (refreshHash + 4) * 31;
        // Boolean.hashCode(true) is 1231, the same value the ternaries below use for a true flag
        // (1237 for false).
        refreshHash = (refreshHash + Boolean.hashCode(true)) * 31;
        refreshHash = (refreshHash + this.screen.hashCode()) * 31;
        refreshHash = (refreshHash + this.orientation.hashCode()) * 31;
        refreshHash = (refreshHash + (refreshRate == null ? 0 : refreshRate.hashCode())) * 31;
        int capabilitiesHash = this.capabilities == null ? 0 : this.capabilities.hashCode();
        refreshHash = (((refreshHash + capabilitiesHash) * 31) + (this.fullscreenDisplay ? 1231 : 1237)) * 31;
        capabilitiesHash = this.deviceInfo != null ? this.deviceInfo.hashCode() : 0;
        // 961 is 31 * 31, so the slot after deviceInfo contributes 0 before disabledPlugins is
        // added. That slot sits where plugins appears in toString.
        capabilitiesHash = (capabilitiesHash + refreshHash) * 961;
        // The last four terms add the hash of disabledPlugins and then the three host flags, each
        // after a further * 31; int arithmetic wraps on overflow as Java defines.
        return ((((((capabilitiesHash + this.disabledPlugins.hashCode()) * 31) + (this.hostSdCardLinked ? 1231 : 1237)) * 31) + (this.hostWallpaper ? 1231 : 1237)) * 31) + (this.rotationLocked ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the fixed memoryBytes, cpuCores and startAfterCreate values and the plugins value
        // beside the stored fields, so the text lists more entries than the class holds.
        return "CreateVmRequest(name=" + this.name + ", source=" + this.source + ", display=" + this.display + ", memoryBytes=2147483648, cpuCores=4, startAfterCreate=true, screen=" + this.screen + ", orientation=" + this.orientation + ", refreshRate=" + this.refreshRate + ", capabilities=" + this.capabilities + ", fullscreenDisplay=" + this.fullscreenDisplay + ", deviceInfo=" + this.deviceInfo + ", plugins=" + w_2.a + ", disabledPlugins=" + this.disabledPlugins + ", hostSdCardLinked=" + this.hostSdCardLinked + ", hostWallpaper=" + this.hostWallpaper + ", rotationLocked=" + this.rotationLocked + ")";
    }
}
