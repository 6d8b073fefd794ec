/*
 * Immutable value describing an upgrade shown on a VM card: phase, glyph and the optional
 * fraction, remainingBytes and targetVersion, with equals, hashCode and toString over those five
 * fields. kind is set from glyph in the constructor, so it never differs from glyph, and it is
 * left out of all three methods.
 */
package app.vmlist2;

import app.vm.model.InstallPhase;

/**
 * VM 卡片的升级状态。
 */
public final class VmCardUpgrade {
    /** 升级阶段，可为 null。 */
    public final InstallPhase phase;
    /** 显示的图标种类。 */
    public final IconKind glyph;
    /** 进度比例，可为 null。 */
    public final Float fraction;
    /** 剩余字节数，可为 null。 */
    public final Long remainingBytes;
    /** 目标版本，可为 null。 */
    public final Integer targetVersion;

    /** The icon the card's status shows for the upgrade: the glyph. */
    public final IconKind kind;

    public VmCardUpgrade(InstallPhase phase, IconKind glyph, Float fraction, Long remainingBytes, Integer targetVersion) {
        this.phase = phase;
        this.glyph = glyph;
        this.fraction = fraction;
        this.remainingBytes = remainingBytes;
        this.targetVersion = targetVersion;
        this.kind = glyph;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VmCardUpgrade)) return false;
        VmCardUpgrade other = (VmCardUpgrade) o;
        // The enum fields compare by identity; the boxed fields go through za.j_2.b.
        if (phase != other.phase) return false;
        if (glyph != other.glyph) return false;
        if (!za.j_2.b(fraction, other.fraction)) return false;
        if (!za.j_2.b(remainingBytes, other.remainingBytes)) return false;
        return za.j_2.b(targetVersion, other.targetVersion);
    }

    @Override
    public final int hashCode() {
        int result = (phase == null ? 0 : phase.hashCode());
        // glyph is hashed without a null check, so hashCode needs a non-null glyph. With every
        // other field null, the result is glyph.hashCode() times 31 cubed, that is, 29791 times
        // glyph.hashCode().
        result = 31 * result + glyph.hashCode();
        result = 31 * result + (fraction == null ? 0 : fraction.hashCode());
        result = 31 * result + (remainingBytes == null ? 0 : remainingBytes.hashCode());
        result = 31 * result + (targetVersion == null ? 0 : targetVersion.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "VmCardUpgrade(phase=" + phase + ", glyph=" + glyph + ", fraction=" + fraction + ", remainingBytes=" + remainingBytes + ", targetVersion=" + targetVersion + ")";
    }
}
