// Stand-in: the sensors card that only app.runtime.DispatchLambda kind 1 composes; nothing creates that kind.
package app.sensorcard;

public final class SensorsCardKt {
    private SensorsCardKt() {
    }

    public static void SensorsCard(app.evnoto.EvnoToUiState state, ya.c_2 onToggle, ya.f_2 onChange,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 1 is not built in this program");
    }
}
