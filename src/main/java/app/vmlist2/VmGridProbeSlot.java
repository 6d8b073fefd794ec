/*
 * Value wrapping a card size tier that must not be null. equals compares tiers by reference with
 * ==, hashCode is the tier's own, and toString prints VmGridProbeSlot(tier=...).
 */
package app.vmlist2;

import za.Intrinsics;

public final class VmGridProbeSlot {
    public final CardSize tier;

    public VmGridProbeSlot(CardSize tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VmGridProbeSlot) && this.tier == ((VmGridProbeSlot) obj).tier;
    }

    public final int hashCode() {
        return this.tier.hashCode();
    }

    public final String toString() {
        return "VmGridProbeSlot(tier=" + this.tier + ")";
    }
}
