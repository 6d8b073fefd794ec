/*
 * Value object that pairs a VmAppIcon with its resolved label and a generation number as an
 * AppsAction. Equality needs all three fields to match, so a result with the same icon and label
 * but a different generation is a different value.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;
import app.vm.model.VmAppIcon;

public final class GuestLabelResolved implements AppsAction {
    public final VmAppIcon icon;
    public final String label;
    /**
     * Part of both equals and hashCode; generation 3 and generation 4 with equal icon and label
     * compare unequal.
     */
    public final long generation;

    public GuestLabelResolved(VmAppIcon vmAppIcon, String label, long generation) {
        // A null icon or label throws here, which lets hashCode call icon.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(vmAppIcon, "icon");
        Intrinsics.checkNotNullParameter(label, "label");
        this.icon = vmAppIcon;
        this.label = label;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestLabelResolved)) {
            return false;
        }
        GuestLabelResolved guestLabelResolved = (GuestLabelResolved) obj;
        if (!Intrinsics.areEqual(this.icon, guestLabelResolved.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, guestLabelResolved.label)) {
            return false;
        }
        if (this.generation != guestLabelResolved.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = org.bouncycastle.jcajce.provider.digest.a_2.b(this.icon.hashCode() * 31, 31, this.label);
        // The generation's Long.hashCode is added to the value computed from the icon and label,
        // so all three fields affect the hash.
        return Long.hashCode(this.generation) + hashCode;
    }

    @Override
    public final String toString() {
        VmAppIcon vmAppIcon = this.icon;
        String str = this.label;
        return "GuestLabelResolved(icon=" + vmAppIcon + ", label=" + str + ", generation=" + this.generation + ")";
    }
}
