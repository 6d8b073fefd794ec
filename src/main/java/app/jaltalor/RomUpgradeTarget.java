/*
 * Pairs an Android version string with an int ROM version. Equality compares both, and getLabel
 * and getNumber return the same two values.
 */
package app.jaltalor;

public final class RomUpgradeTarget {
    public final String androidVersion;
    public final int romVersion;

    public RomUpgradeTarget(String androidVersion, int i) {
        za.j_2.g(androidVersion, "androidVersion");
        this.androidVersion = androidVersion;
        this.romVersion = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomUpgradeTarget)) {
            return false;
        }
        RomUpgradeTarget romUpgradeTarget = (RomUpgradeTarget) other;
        return za.j_2.b(this.androidVersion, romUpgradeTarget.androidVersion) && this.romVersion == romUpgradeTarget.romVersion;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, androidVersion "14" hashes to 49 *
        // 31 + 52 = 1571, so romVersion 3 gives 3 + 1571 * 31 = 48704.
        return Integer.hashCode(this.romVersion) + (this.androidVersion.hashCode() * 31);
    }

    public final String toString() {
        return "RomUpgradeTarget(androidVersion=" + this.androidVersion + ", romVersion=" + this.romVersion + ")";
    }

    /** The target's Android version, as the sheet labels it. */
    public final String getLabel() {
        return this.androidVersion;
    }

    /** The target's ROM version, as the sheet numbers it. */
    public final int getNumber() {
        return this.romVersion;
    }
}
