/*
 * Value type for a switch request, holding a VM id, an aspect ratio and optional saved bounds.
 * Equality and hashing cover all three fields.
 */
package app.floatwindow;

public final class SwitchState implements ConfigRepository {
    public final float aspect;
    public final FloatBounds saved;
    public final int vmId;

    public SwitchState(int vmId, float aspect, FloatBounds floatBounds) {
        this.vmId = vmId;
        this.aspect = aspect;
        this.saved = floatBounds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwitchState)) {
            return false;
        }
        SwitchState other = (SwitchState) object;
        if (this.vmId != other.vmId) {
            return false;
        }
        // Float.compare makes a NaN aspect equal to itself and separates 0.0F from -0.0F, which ==
        // would not do.
        if (Float.compare(this.aspect, other.aspect) != 0) {
            return false;
        }
        if (!za.j_2.b(this.saved, other.saved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int savedHash;
        int result = id.n_2.a(this.aspect, Integer.hashCode(this.vmId) * 31, 31);
        FloatBounds floatBounds = this.saved;
        // Null saved bounds hash as 0, matching how za.j_2.b is handed null saved values in
        // equals.
        if (floatBounds == null) {
            savedHash = 0;
        } else {
            savedHash = floatBounds.hashCode();
        }
        return result + savedHash;
    }

    @Override
    public final String toString() {
        // The output starts with Switch. A null saved prints as the text null through string
        // concatenation.
        return "Switch(vmId=" + this.vmId + ", aspect=" + this.aspect + ", saved=" + this.saved + ")";
    }
}
