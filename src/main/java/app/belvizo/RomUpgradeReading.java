/*
 * Value holder for one reading of a ROM upgrade: the install phase, progress fraction, remaining
 * byte count and target version, each of which may be null. Equality and hashing cover all four
 * fields in that order, so two readings match only when every field matches.
 */
package app.belvizo;

import app.vm.model.InstallPhase;

import kotlin.jvm.internal.Intrinsics;

public final class RomUpgradeReading {
    public final InstallPhase phase;
    public final Float fraction;
    public final Long remainingBytes;
    public final Integer targetVersion;

    public RomUpgradeReading(InstallPhase installPhase, Float f, Long l, Integer num) {
        this.phase = installPhase;
        this.fraction = f;
        this.remainingBytes = l;
        this.targetVersion = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomUpgradeReading)) {
            return false;
        }
        RomUpgradeReading romUpgradeReading = (RomUpgradeReading) other;
        // Phase is compared by reference, not with equals.
        if (this.phase != romUpgradeReading.phase) {
            return false;
        }
        // areEqual is null-safe: two nulls match, and the boxed Float uses Float.equals, so NaN
        // equals NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual((Object) this.fraction, (Object) romUpgradeReading.fraction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingBytes, romUpgradeReading.remainingBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetVersion, romUpgradeReading.targetVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0 in the 31-based fold; with only targetVersion = 3 set, the
        // hash is 3.
        int result = this.phase == null ? 0 : this.phase.hashCode();
        int result2 = result * 31;
        int result3 = this.fraction == null ? 0 : this.fraction.hashCode();
        int i = (result2 + result3) * 31;
        return ((i + (this.remainingBytes == null ? 0 : this.remainingBytes.hashCode())) * 31) + (this.targetVersion != null ? this.targetVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RomUpgradeReading(phase=" + this.phase + ", fraction=" + this.fraction + ", remainingBytes=" + this.remainingBytes + ", targetVersion=" + this.targetVersion + ")";
    }
}
