/*
 * Value pair of an optional current version string and an int target, compared field by field.
 */
package app.jaltalor;

import kotlin.jvm.internal.Intrinsics;

public final class RomRowVersions {

    public final String current;

    public final int target;

    /**
     * The versionCode argument is stored as target, and current may be null.
     */
    public RomRowVersions(String current, int versionCode) {
        this.current = current;
        this.target = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomRowVersions)) {
            return false;
        }
        RomRowVersions romRowVersions = (RomRowVersions) other;
        if (!Intrinsics.areEqual(this.current, romRowVersions.current)) {
            return false;
        }
        return this.target == romRowVersions.target;
    }

    @Override
    public final int hashCode() {
        String current = this.current;
        // Computed as hash(current) * 31 + target, with a null current counting as 0. For example,
        // a null current with target 5 gives 5.
        return Integer.hashCode(this.target) + ((current == null ? 0 : current.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "RomRowVersions(current=" + this.current + ", target=" + this.target + ")";
    }
}
