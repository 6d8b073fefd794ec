/*
 * LoadState variant carrying a DeviceInfo. Unlike Unchanged, the constructor checks info before
 * storing it. equals and hashCode depend only on info, so two Saved values with equal info match
 * and hash alike.
 */
package app.vm.setup;

import device.profile.DeviceInfo;
import za.j_2;

/**
 * Saved state carrying the saved device info.
 */
public final class Saved implements LoadState {
    public final DeviceInfo info;

    public Saved(DeviceInfo deviceInfo) {
        j_2.g(deviceInfo, "info");
        this.info = deviceInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Saved)) return false;
        Saved otherSaved = (Saved) other;
        return j_2.b(this.info, otherSaved.info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Saved(info=" + this.info + ")";
    }
}
