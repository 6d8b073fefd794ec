/*
 * Value holder of two floats, a block list and a nullable Float, passed up to CircuitFrame and
 * also kept in its own fields. equals, hashCode and toString all use the same four fields, so
 * frames built from equal inputs compare and hash alike.
 */
package app.gartemex;

import java.util.ArrayList;

import za.Intrinsics;

import id.HashMixer;

public final class VmInstallFrame extends CircuitFrame {
    public final float traceDrawn;
    public final float traceAlpha;
    public final ArrayList blocks;
    public final Float headPhase;

    public VmInstallFrame(float traceDrawn, float traceAlpha, ArrayList blocks, Float headPhase) {
        super(traceDrawn, traceAlpha, blocks, headPhase);
        this.traceDrawn = traceDrawn;
        this.traceAlpha = traceAlpha;
        this.blocks = blocks;
        this.headPhase = headPhase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmInstallFrame)) {
            return false;
        }
        VmInstallFrame vmInstallFrame = (VmInstallFrame) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==. blocks
        // must be non-null here, or this call throws NullPointerException.
        return Float.compare(this.traceDrawn, vmInstallFrame.traceDrawn) == 0 && Float.compare(this.traceAlpha, vmInstallFrame.traceAlpha) == 0 && this.blocks.equals(vmInstallFrame.blocks) && Intrinsics.areEqual(this.headPhase, vmInstallFrame.headPhase);
    }

    @Override
    public final int hashCode() {
        // Seeds with the traceDrawn hash times 31 and mixes in traceAlpha. It then adds the blocks
        // hash, multiplies by 31 and adds the headPhase hash, or 0 when headPhase is null.
        int hash = HashMixer.mixFloat(this.traceAlpha, Float.hashCode(this.traceDrawn) * 31, 31);
        int result = (this.blocks.hashCode() + hash) * 31;
        Float headPhase = this.headPhase;
        return result + (headPhase == null ? 0 : headPhase.hashCode());
    }

    @Override
    public final String toString() {
        return "VmInstallFrame(traceDrawn=" + this.traceDrawn + ", traceAlpha=" + this.traceAlpha + ", blocks=" + this.blocks + ", headPhase=" + this.headPhase + ")";
    }
}
