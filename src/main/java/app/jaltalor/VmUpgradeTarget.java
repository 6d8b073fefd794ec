/*
 * Value pair of a ROM version number and a size in bytes, equal only when both fields match.
 */
package app.jaltalor;

public final class VmUpgradeTarget {

    public final int romVersion;

    public final long sizeBytes;

    public VmUpgradeTarget(int romVersion, long sizeBytes) {
        this.romVersion = romVersion;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VmUpgradeTarget)) return false;
        VmUpgradeTarget that = (VmUpgradeTarget) other;
        return this.romVersion == that.romVersion && this.sizeBytes == that.sizeBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is romVersion * 31 + Long.hashCode(sizeBytes). For example, version 2 and size
        // 10 give 62 + 10 = 72.
        int hashCode = Integer.hashCode(this.romVersion) * 31;
        return Long.hashCode(this.sizeBytes) + hashCode;
    }

    @Override
    public final String toString() {
        return "VmUpgradeTarget(romVersion=" + this.romVersion + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
