/*
 * Immutable set of six sensor-sharing switches: a master switch plus acceleration, magnetic field,
 * orientation, temperature and proximity. withMaster and copy both return a new instance that
 * changes only master and keeps the five per-sensor switches, so turning master off and on again
 * restores the same per-sensor choices. equals and hashCode cover all six switches.
 */
package app.vm.model;

/** Sensor-sharing switches. */
public final class SensorSharing {
    public final boolean master, acceleration, magneticField, orientation, temperature, proximity;
    public SensorSharing(boolean master, boolean acceleration, boolean magneticField, boolean orientation, boolean temperature, boolean proximity) {
        this.master = master;
        this.acceleration = acceleration;
        this.magneticField = magneticField;
        this.orientation = orientation;
        this.temperature = temperature;
        this.proximity = proximity;
    }
    /** copy under the name the sharing toggles call it by. */
    public static SensorSharing withMaster(SensorSharing source, boolean master) {
        // Delegates to copy, so both names give equal results for the same arguments.
        return copy(source, master);
    }
    /** Copies source with a new master switch. */
    public static SensorSharing copy(SensorSharing source, boolean master) {

        // Argument order matches the constructor: master first, then the five sensor switches
        // copied from source.
        return new SensorSharing(master, source.acceleration, source.magneticField, source.orientation, source.temperature, source.proximity);
    }

    @Override
    public String toString() {

        return "SensorSharing(master=" + this.master + ", acceleration=" + this.acceleration + ", magneticField=" + this.magneticField + ", orientation=" + this.orientation + ", temperature=" + this.temperature + ", proximity=" + this.proximity + ")";
    }
    @Override
    public int hashCode() {
        // Six booleans folded with the multiply-by-31 scheme; no field can be null, so hashing
        // never throws.
        int result = Boolean.hashCode(this.master);
        result = result * 31 + Boolean.hashCode(this.acceleration);
        result = result * 31 + Boolean.hashCode(this.magneticField);
        result = result * 31 + Boolean.hashCode(this.orientation);
        result = result * 31 + Boolean.hashCode(this.temperature);
        return result * 31 + Boolean.hashCode(this.proximity);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SensorSharing))
            return false;
        SensorSharing that = (SensorSharing) other;
        return this.master == that.master && this.acceleration == that.acceleration && this.magneticField == that.magneticField && this.orientation == that.orientation && this.temperature == that.temperature && this.proximity == that.proximity;
    }
}
