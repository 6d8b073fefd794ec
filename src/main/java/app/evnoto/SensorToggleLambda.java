package app.evnoto;

import app.vm.model.SensorOverride;

/** Runs a sensor's toggle row again with its arguments when its scope recomposes (kind 0). */
public final class SensorToggleLambda implements kotlin.jvm.functions.Function2 {
    public final SensorOverride sensorOverride;
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;
    public final int kind;

    public SensorToggleLambda(SensorOverride sensorOverride, boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onChange, int changed, int kind) {
        this.sensorOverride = sensorOverride;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        SensorsScreen.SensorToggle(sensorOverride, enabled, selected, onChange, (app.runtime2.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
