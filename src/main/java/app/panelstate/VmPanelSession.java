/*
 * Key for one panel of one VM identity: vm id, uuid, panel name and the generation issued by
 * PanelStateCache.openSession. The constructor throws IllegalArgumentException for a non-positive
 * vm id, for a uuid i_2.h0 rejects, and for a panel name i_2.h0 rejects or longer than 64
 * characters. Equality covers all four fields, so the same panel under two generations makes two
 * distinct map keys.
 */
package app.panelstate;

import app.core.IconFactory;

import hb.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class VmPanelSession {
    public final long generation;
    public final String panel;
    public final int vmId;
    public final String uuid;

    public VmPanelSession(int vmId, String uuid, String panel, long generation) {
        this.vmId = vmId;
        this.uuid = uuid;
        this.panel = panel;
        this.generation = generation;
        // vmId 0 fails and 1 passes; a 64-character panel passes and 65 fails. The object only
        // reaches a caller when every check passes.
        if (vmId <= 0) throw new IllegalArgumentException("Panel vmId must be positive");
        if (i_2.h0(uuid)) throw new IllegalArgumentException("Panel uuid must not be blank");
        if (i_2.h0(panel) || panel.length() > 64) throw new IllegalArgumentException("Panel key is invalid");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VmPanelSession)) return false;
        VmPanelSession that = (VmPanelSession) other;
        if (this.vmId != that.vmId) return false;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        if (!Intrinsics.areEqual(this.panel, that.panel)) return false;
        return this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        // vmId, uuid and panel enter in the order equals compares them, and the generation's Long
        // hash is added last, consistent with equals.
        return Long.hashCode(this.generation) + org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(Integer.hashCode(this.vmId) * 31, 31, this.uuid), 31, this.panel);
    }

    @Override
    public final String toString() {
        StringBuilder builder = IconFactory.builderOf("VmPanelSession(vmId=", ", uuid=", this.vmId, this.uuid, ", panel=");
        builder.append(this.panel);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(')');
        return builder.toString();
    }
}
