package app.evnoto;

import androidx.compose.foundation.lazy.LazyListScope;
import app.vm.model.SensorOverride;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sensors screen's composables under the file-class name part of their callers use; each
 * hands on to SensorsScreen, arguments in the order given.
 */
public final class SensorsScreenKt {
    /** The height of the location picker's card. */
    public static final float pickerCardHeight = 168.0F;

    private SensorsScreenKt() {
    }

    public static void LocationPicker(int changed, Object composer, Function0 onClick, boolean first, boolean second) {
        SensorsScreen.SensorPicker(changed, v0.f0_2.w(composer), onClick, first, second);
    }

    public static void sensorItems(LazyListScope scope, EvnoToUiState state, Function1 onEvent) {
        SensorsScreen.SensorsLayout(scope, state, onEvent);
    }

    public static void SensorsScreen(EvnoToUiState state, Function1 onEvent, Function0 onBack, Object composer, int changed) {
        SensorsScreen.EvnoToScreen(state, onEvent, onBack, v0.f0_2.w(composer), changed);
    }

    /** The form with the back action left out (bit 4 of defaults). */
    public static void SensorsScreen(EvnoToUiState state, Function1 onEvent, Function0 onBack, Object composer, int changed, int defaults) {
        SensorsScreen.EvnoToScreen(state, onEvent, (defaults & 4) != 0 ? null : onBack, v0.f0_2.w(composer), changed);
    }

    public static void SensorToggle(SensorOverride override, boolean enabled, boolean selected, Function1 onChange, Object composer, int changed) {
        SensorsScreen.SensorToggle(override, enabled, selected, onChange, v0.f0_2.w(composer), changed);
    }
}
