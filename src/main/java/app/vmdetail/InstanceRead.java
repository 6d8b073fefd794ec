/*
 * Holds an immutable snapshot of one instance read: whether it is still loading, the instance, a
 * read error and a missing flag. The constructor lets a bit mask replace arguments with defaults.
 * Equality, hashing and the text form cover all four fields.
 */
package app.vmdetail;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.UiMessage;
import app.vm.model.VmInstance;

public final class InstanceRead {
    public final boolean loading;
    public final VmInstance instance;
    public final UiMessage readError;
    public final boolean missing;

    /**
     * Bit 1 of i clears loading, and bits 2, 4 and 8 replace instance, errorMessage and z with
     * null, null and false. Example: i = 0 keeps every argument with loading true, and i = 14
     * gives loading true, no instance, no error and missing false.
     */
    public InstanceRead(VmInstance vmInstance, UiMessage errorMessage, boolean z, int i) {
        // loading comes only from the mask, so a caller cannot pass it directly; it is true
        // whenever bit 1 is clear.
        boolean z2 = (i & 1) == 0;
        vmInstance = (i & 2) != 0 ? null : vmInstance;
        errorMessage = (i & 4) != 0 ? null : errorMessage;
        z = (i & 8) != 0 ? false : z;
        this.loading = z2;
        this.instance = vmInstance;
        this.readError = errorMessage;
        this.missing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstanceRead)) {
            return false;
        }
        InstanceRead instanceRead = (InstanceRead) obj;
        return this.loading == instanceRead.loading && Intrinsics.areEqual(this.instance, instanceRead.instance) && Intrinsics.areEqual(this.readError, instanceRead.readError) && this.missing == instanceRead.missing;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null instance or error
        // counts as 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        VmInstance vmInstance = this.instance;
        int hashCode2 = (hashCode + (vmInstance == null ? 0 : vmInstance.hashCode())) * 31;
        UiMessage uiMessage = this.readError;
        return Boolean.hashCode(this.missing) + ((hashCode2 + (uiMessage != null ? uiMessage.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "InstanceRead(loading=" + this.loading + ", instance=" + this.instance + ", readError=" + this.readError + ", missing=" + this.missing + ")";
    }
}
