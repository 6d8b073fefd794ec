/*
 * Settings action carrying a VmCapabilities value. Equality is decided by Intrinsics.b on the two
 * values, and the hash comes from capabilities.hashCode.
 */
package synotix;

import app.vm.model.VmCapabilities;
import za.Intrinsics;

public final class UpdateCapabilities implements SettingsAction {
    public final VmCapabilities capabilities;

    public UpdateCapabilities(VmCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateCapabilities)) return false;
        UpdateCapabilities that = (UpdateCapabilities) other;
        return Intrinsics.b(this.capabilities, that.capabilities);
    }

    @Override
    public final int hashCode() {
        return this.capabilities.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as UpdateCapabilities(capabilities=...), using the value's own toString.
        return "UpdateCapabilities(capabilities=" + this.capabilities + ")";
    }
}
