// The sensors page's content under the name app.runtime.DispatchLambda kind 1 restarts it by: the state, its event
// sink and its header slot are app.evnoto.SensorsScreen.SensorsContent's (the page fills the whole screen, so the
// restart's modifier has no slot there).
package app.sensorcard;

public final class SensorsCardKt {
    private SensorsCardKt() {
    }

    public static void SensorsCard(app.evnoto.EvnoToUiState state, ya.c_2 onEvent, ya.f_2 header,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        app.evnoto.SensorsScreen.SensorsContent(state, onEvent, header, composer, changed & 0x1ff, header == null ? 4 : 0);
    }
}
