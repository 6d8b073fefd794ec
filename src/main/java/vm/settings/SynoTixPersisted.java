/*
 * Holds the settings in resolved form: primitive flags and refresh rate, object-valued screen,
 * orientation, capabilities and plugins, and a device info that may be null. SynoTixDraft.applyTo
 * builds new instances of it, and SynoTixDraft.toChanges compares drafts against it.
 */
package vm.settings;

import app.vm.model.BackupSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.SolvoZaSetting;
import device.profile.DeviceInfo;
import id.HashMixer;

import java.util.LinkedHashMap;

public final class SynoTixPersisted {
    public final boolean fullscreen;
    public final SolvoZaSetting screen;
    public final BackupSpec orientation;
    public final int refreshRate;
    public final VmCapabilities capabilities;
    public final boolean hostSdCard;
    /**
     * A LinkedHashMap, so iteration follows insertion order. equals compares it as a map, so order
     * does not affect equality.
     */
    public final LinkedHashMap plugins;
    public final DeviceInfo deviceInfo;
    public final boolean hostWallpaper;
    public final boolean rotationLocked;

    public SynoTixPersisted(boolean fullscreen, SolvoZaSetting screen, BackupSpec orientation, int refreshRate, VmCapabilities capabilities, boolean hostSdCard, LinkedHashMap plugins, DeviceInfo deviceInfo, boolean hostWallpaper, boolean rotationLocked) {
        this.fullscreen = fullscreen;
        this.screen = screen;
        this.orientation = orientation;
        this.refreshRate = refreshRate;
        this.capabilities = capabilities;
        this.hostSdCard = hostSdCard;
        this.plugins = plugins;
        this.deviceInfo = deviceInfo;
        this.hostWallpaper = hostWallpaper;
        this.rotationLocked = rotationLocked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynoTixPersisted)) {
            return false;
        }
        SynoTixPersisted synoTixPersisted = (SynoTixPersisted) obj;
        // equals calls methods directly on screen, capabilities and plugins, so those must be
        // non-null. Only deviceInfo goes through the null-tolerant comparison. orientation is
        // compared by reference, as in SynoTixDraft.
        if (this.fullscreen != synoTixPersisted.fullscreen || !this.screen.equals(synoTixPersisted.screen) || this.orientation != synoTixPersisted.orientation || this.refreshRate != synoTixPersisted.refreshRate || !this.capabilities.equals(synoTixPersisted.capabilities) || this.hostSdCard != synoTixPersisted.hostSdCard || !this.plugins.equals(synoTixPersisted.plugins) || !za.j_2.b(this.deviceInfo, synoTixPersisted.deviceInfo) || this.hostWallpaper != synoTixPersisted.hostWallpaper || this.rotationLocked != synoTixPersisted.rotationLocked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain runs fullscreen, screen, orientation, then refreshRate through
        // HashMixer.combineInt. hashCode calls methods on screen and orientation directly, so
        // those must also be non-null here.
        int upToRefreshRate = HashMixer.combineInt(this.refreshRate, (this.orientation.hashCode() + ((this.screen.hashCode() + (Boolean.hashCode(this.fullscreen) * 31)) * 31)) * 31, 31);
        VmCapabilities capabilities = this.capabilities;
        // capabilities' hash is added to the running value, which is multiplied by 31 and then
        // combined with hostSdCard through HashMixer.combineBoolean.
        int upToHostSdCard = HashMixer.combineBoolean((capabilities.hashCode() + upToRefreshRate) * 31, 31, this.hostSdCard);
        LinkedHashMap plugins = this.plugins;
        int upToPlugins = (plugins.hashCode() + upToHostSdCard) * 31;
        DeviceInfo deviceInfo = this.deviceInfo;
        int deviceInfoHash = 0;
        // A null deviceInfo contributes 0 to the hash rather than throwing.
        if (deviceInfo != null) {
            deviceInfoHash = deviceInfo.hashCode();
        }
        // hostWallpaper is combined through HashMixer.combineBoolean, and rotationLocked's Boolean
        // hash is added last without another multiplication.
        return Boolean.hashCode(this.rotationLocked) + HashMixer.combineBoolean((upToPlugins + deviceInfoHash) * 31, 31, this.hostWallpaper);
    }

    public final String toString() {
        return "SynoTixPersisted(fullscreen=" + this.fullscreen + ", screen=" + this.screen + ", orientation=" + this.orientation + ", refreshRate=" + this.refreshRate + ", capabilities=" + this.capabilities + ", hostSdCard=" + this.hostSdCard + ", plugins=" + this.plugins + ", deviceInfo=" + this.deviceInfo + ", hostWallpaper=" + this.hostWallpaper + ", rotationLocked=" + this.rotationLocked + ")";
    }
}
