/*
 * A one-argument callback that turns a new input into a copied SensorOverride and hands that copy
 * to onUpdate. Kind 0 reads the argument as a Boolean enabled flag. Any other kind reads it as a
 * Float value. Each call builds a fresh copy from the same stored base, so earlier updates are not
 * carried into later ones.
 */
package app.evnoto;

import app.vm.model.SensorOverride;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SensorValueCallback implements Function1 {
    public final int kind;
    public final Function1 onUpdate;
    public final SensorOverride base;

    public SensorValueCallback(Function1 onUpdate, SensorOverride base, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.base = base;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Unboxing throws if the argument is null or is not a Boolean.
                    boolean enabled = (Boolean) o;
                    SensorOverride updated = SensorOverride.copy(base, enabled, 0.0F, 5);
                    onUpdate.invoke(updated);
                    break;
                }
            default:
                {
                    // Unboxing throws if the argument is null or is not a Float.
                    float value = (Float) o;
                    SensorOverride updated = SensorOverride.copy(base, false, value, 3);
                    onUpdate.invoke(updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
