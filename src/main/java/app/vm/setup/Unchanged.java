/*
 * LoadState variant carrying the current DeviceInfo, with equality and hashing depending only on
 * info. The constructor stores info without any check, but hashCode calls info.hashCode()
 * directly, so hashing needs a non-null info.
 */
package app.vm.setup;

import device.profile.DeviceInfo;
import za.j_2;

/**
 * Unchanged state carrying the current device info.
 */
public final class Unchanged implements LoadState {
    public final DeviceInfo info;

    public Unchanged(DeviceInfo deviceInfo) {
        this.info = deviceInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unchanged)) return false;
        Unchanged otherUnchanged = (Unchanged) other;
        return j_2.b(this.info, otherUnchanged.info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Unchanged(info=" + this.info + ")";
    }
}
