/*
 * A DragState naming one VM row by vmId. Two instances are equal exactly when their vmId values
 * match, and the hash is vmId itself, since Integer.hashCode returns the value.
 */
package app.jaltalor;

public final class ToggleRow implements DragState {
    public final int vmId;

    public ToggleRow(int i) {
        this.vmId = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleRow)) {
            return false;
        }
        ToggleRow toggleRow = (ToggleRow) other;
        return this.vmId == toggleRow.vmId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.vmId);
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.vmId, "ToggleRow(vmId=", ")");
    }
}
