/*
 * Immutable override for one sensor: whether it is enabled and the value to report. type mirrors
 * sensor, and copy changes enabled or value while always keeping the source's sensor.
 */
package app.vm.model;

/** Per-sensor enable flag and value. */
public final class SensorOverride {
    public final SensorType sensor; public final boolean enabled; public final float value;
    /** The sensor, under the name the sensor rows read (app.activation2.VmListContent). */
    public final SensorType type;
    public SensorOverride(SensorType sensor, boolean enabled, float value) {
        this.sensor = sensor;
        this.type = sensor;
        this.enabled = enabled;
        this.value = value;
    }
    /** A set bit in mask keeps the source's value; sensor always comes from source. */
    public static SensorOverride copy(SensorOverride source, boolean enabled, float value, int mask) {
        SensorType sensor = source.sensor;
        // Bit 0x2 keeps enabled and bit 0x4 keeps value; bit 0x1 is never read. For example, mask
        // 4 takes enabled from the argument and value from source.
        boolean newEnabled = (mask & 2) != 0 ? source.enabled : enabled;
        float newValue = (mask & 4) != 0 ? source.value : value;
        return new SensorOverride(sensor, newEnabled, newValue);
    }

    @Override
    public String toString() {

        return "SensorOverride(sensor=" + this.sensor + ", enabled=" + this.enabled + ", value=" + this.value + ")";
    }
    @Override
    public int hashCode() {
        int result = this.sensor.hashCode();
        result = result * 31 + Boolean.hashCode(this.enabled);
        return result * 31 + Float.hashCode(this.value);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SensorOverride))
            return false;
        SensorOverride that = (SensorOverride) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return this.sensor == that.sensor && this.enabled == that.enabled && Float.compare(this.value, that.value) == 0;
    }
}
