package app.vm.setup;

import app.vm.model.RomCatalogEntry;
import app.vm.model.VmInstance;
import za.j_2;

/**
 * A ROM update for a VM instance.
 *
 * @property instance The VM instance.
 * @property target The target ROM entry.
 */
public final class VmJaltaLor {
    public final VmInstance instance;
    public final RomCatalogEntry target;
    /** The VM, under the names the list's ROM actions (vm) and the home band (status) read it by. */
    public final VmInstance vm;
    public final VmInstance status;

    /**
     * Neither argument is checked here. Equality needs both the instance and the target to match.
     */
    public VmJaltaLor(VmInstance vmInstance, RomCatalogEntry romCatalogEntry) {
        this.instance = vmInstance;
        this.target = romCatalogEntry;
        this.vm = vmInstance;
        this.status = vmInstance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VmJaltaLor)) return false;
        VmJaltaLor otherJaltaLor = (VmJaltaLor) other;
        if (!j_2.b(this.instance, otherJaltaLor.instance)) return false;
        return j_2.b(this.target, otherJaltaLor.target);
    }

    @Override
    public final int hashCode() {
        // For example, instance hash 1 and target hash 2 give 33, and the swapped hashes give 63.
        int result = this.instance.hashCode();
        result = result * 31 + this.target.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VmJaltaLor(instance=" + this.instance + ", target=" + this.target + ")";
    }

    public final VmInstance getInstance() {
        return this.instance;
    }

    public final RomCatalogEntry getTarget() {
        return this.target;
    }
}
