/*
 * Immutable pair of a whole count and the TimeUnitKind it is measured in, with equality and
 * hashing over both fields.
 */
package util.format;

public final class RemainingTime {

    public final int value;

    public final TimeUnitKind unit;

    public RemainingTime(int value, TimeUnitKind unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingTime)) {
            return false;
        }
        RemainingTime other = (RemainingTime) obj;
        return this.value == other.value && this.unit == other.unit;
    }

    @Override
    public final int hashCode() {
        // unit is dereferenced, so hashCode needs a non-null unit; equals compares it by
        // reference.
        return (Integer.hashCode(this.value) * 31) + this.unit.hashCode();
    }

    @Override
    public final String toString() {
        return "RemainingTime(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
