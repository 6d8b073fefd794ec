/*
 * An immutable bundle of VM capability settings: device sharing, system appearance, network proxy,
 * and root, logcat and adb flags. proxy is set to the same object as network. New values come from
 * three places: the full constructor; the masked constructor, which fixes every setting except
 * possibly sharing; and copy, which keeps the current value for each field whose mask bit is set.
 * copyWith and copyWith$default both forward unchanged to copy. copy always carries rootEnabled
 * and logcatEnabled over from the source.
 */
package app.vm.model;

import java.util.Objects;

/** 虚拟机能力配置：共享、外观、网络，以及 root、logcat、adb 开关。 */
public final class VmCapabilities {
    /**
     * Mask 62 leaves bit 1 clear, so the DeviceSharing(1900) passed here is kept, and every other
     * setting takes the masked constructor's fixed values.
     */
    public static final VmCapabilities DEFAULT =
            new VmCapabilities(new DeviceSharing(1900), 62);

    public final DeviceSharing sharing;

    public final SystemAppearance appearance;

    public final NetworkProxy network;
    /** The network proxy under the name the proxy panel reads it by (app.gallarel.PanelUtils). */
    public final NetworkProxy proxy;

    public final boolean rootEnabled;
    public final boolean logcatEnabled;
    public final boolean adbEnabled;

    public VmCapabilities(DeviceSharing sharing, SystemAppearance appearance, NetworkProxy network, boolean rootEnabled, boolean logcatEnabled, boolean adbEnabled) {
        this.sharing = sharing;
        this.appearance = appearance;
        this.network = network;
        this.proxy = network;
        this.rootEnabled = rootEnabled;
        this.logcatEnabled = logcatEnabled;
        this.adbEnabled = adbEnabled;
    }

    /** mask 第 1 位置位时 sharing 取默认值，其余能力均取默认值。 */
    public VmCapabilities(DeviceSharing sharing, int mask) {
        // Only bit 1 is read. Whatever the mask, this constructor uses the same appearance, a
        // NetworkProxy built from false and four empty strings, rootEnabled true, logcatEnabled
        // false and adbEnabled false.
        this(
                (mask & 1) != 0 ? new DeviceSharing(2047) : sharing,
                new SystemAppearance(
                        false, true, false, true, true, ScreenOrientation.PORTRAIT, false, true),
                new NetworkProxy(false, "", "", "", ""),
                true,
                false,
                false);
    }

    /** 复制一份能力配置；mask 中置位的参数取原值。 */
    public static VmCapabilities copy(
            VmCapabilities capabilities, DeviceSharing sharing, SystemAppearance appearance, NetworkProxy network, boolean adbEnabled, int mask) {
        // Bit 1 keeps sharing, 2 keeps appearance, 4 keeps network and 0x20 keeps adbEnabled; bits
        // 8 and 16 are not read. Example: mask 0x21 keeps the old sharing and adbEnabled and takes
        // the given appearance and network.
        DeviceSharing newSharing = (mask & 1) != 0 ? capabilities.sharing : sharing;
        SystemAppearance newAppearance = (mask & 2) != 0 ? capabilities.appearance : appearance;
        NetworkProxy newNetwork = (mask & 4) != 0 ? capabilities.network : network;
        // The root and logcat flags have no parameter here, so a copy never changes them.
        boolean rootEnabled = capabilities.rootEnabled;
        boolean logcatEnabled = capabilities.logcatEnabled;
        boolean newAdbEnabled = (mask & 0x20) != 0 ? capabilities.adbEnabled : adbEnabled;
        return new VmCapabilities(newSharing, newAppearance, newNetwork, rootEnabled, logcatEnabled, newAdbEnabled);
    }

    /** copy under the name the settings toggles call it by. */
    public static VmCapabilities copyWith(
            VmCapabilities capabilities, DeviceSharing sharing, SystemAppearance appearance, NetworkProxy network, boolean adbEnabled, int mask) {
        return copy(capabilities, sharing, appearance, network, adbEnabled, mask);
    }

    /** copy (the mask's set bits keep the current value) under the name the sharing toggles call it by. */
    public static VmCapabilities copyWith$default(
            VmCapabilities capabilities, DeviceSharing sharing, SystemAppearance appearance, NetworkProxy network, boolean adbEnabled, int mask) {
        return copy(capabilities, sharing, appearance, network, adbEnabled, mask);
    }

    public final SystemAppearance getAppearance() {
        return this.appearance;
    }

    public final NetworkProxy getNetwork() {
        return this.network;
    }

    /**
     * Compares the same six fields that hashCode folds: objects null-safely and flags by value.
     * proxy is skipped because it always equals network.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VmCapabilities)) {
                return false;
            }

            VmCapabilities vmCapabilities = (VmCapabilities) other;
            if (!Objects.equals(this.sharing, vmCapabilities.sharing)) {
                return false;
            } else if (!Objects.equals(this.appearance, vmCapabilities.appearance)) {
                return false;
            } else if (!Objects.equals(this.network, vmCapabilities.network)) {
                return false;
            } else if (this.rootEnabled != vmCapabilities.rootEnabled) {
                return false;
            } else if (this.logcatEnabled != vmCapabilities.logcatEnabled) {
                return false;
            }

            return this.adbEnabled == vmCapabilities.adbEnabled;
        }

        return true;
    }

    public final int hashCode() {
        // Folds sharing, appearance, network and the three flags, in that order, with multiplier
        // 31. The three objects are hashed directly and must be non-null.
        int result = (this.appearance.hashCode() + this.sharing.hashCode() * 31) * 31;
        result = (this.network.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.rootEnabled)) * 31;
        result = (result + Boolean.hashCode(this.logcatEnabled)) * 31;
        return Boolean.hashCode(this.adbEnabled) + result;
    }

    public final String toString() {
        DeviceSharing sharing = this.sharing;
        SystemAppearance appearance = this.appearance;
        NetworkProxy network = this.network;
        boolean rootEnabled = this.rootEnabled;
        boolean logcatEnabled = this.logcatEnabled;
        boolean adbEnabled = this.adbEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("VmCapabilities(sharing=");
        sb.append(sharing);
        sb.append(", appearance=");
        sb.append(appearance);
        sb.append(", network=");
        sb.append(network);
        sb.append(", rootEnabled=");
        sb.append(rootEnabled);
        sb.append(", logcatEnabled=");
        sb.append(logcatEnabled);
        sb.append(", adbEnabled=");
        sb.append(adbEnabled);
        sb.append(")");
        return sb.toString();
    }
}
