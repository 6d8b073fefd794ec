/*
 * Pairs a VM's uuid with the generation number PanelStateCache assigned to it; equality requires
 * both to match.
 */
package app.panelstate;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityGeneration {
    public final long generation;
    public final String uuid;

    public IdentityGeneration(long generation, String uuid) {
        this.uuid = uuid;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentityGeneration)) return false;
        IdentityGeneration that = (IdentityGeneration) other;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        return this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        // The uuid hash is multiplied by 31 and the generation's Long hash is added, consistent
        // with equals. For example, uuid hash 2 and generation 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.generation) + this.uuid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IdentityGeneration(uuid=");
        builder.append(this.uuid);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(')');
        return builder.toString();
    }
}
