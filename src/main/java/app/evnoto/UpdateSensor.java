/*
 * A MapSelection that carries one SensorOverride under two field names, and both names always hold
 * the same reference. equals, hashCode and toString use only override, so the sensor alias never
 * affects comparison or output.
 */
package app.evnoto;

import app.vm.model.SensorOverride;

import za.Intrinsics;

public final class UpdateSensor implements MapSelection {
    public final SensorOverride override;
    /** The same override under the name LocationViewModel reads. */
    public final SensorOverride sensor;

    public UpdateSensor(SensorOverride override) {
        this.override = override;
        this.sensor = override;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSensor)) {
            return false;
        }
        UpdateSensor other = (UpdateSensor) o;
        if (!Intrinsics.areEqual(override, other.override)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return override.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateSensor(override=" + override + ")";
    }
}
