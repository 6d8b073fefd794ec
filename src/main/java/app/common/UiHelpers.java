package app.common;

import androidx.compose.runtime.Composer;

/** String resources read in composition (app.vmos.ui.UiHelpers'), under the holder name the shared components use. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String getStringRes(int id, Composer composer) {
        return app.vmos.ui.UiHelpers.getStringRes(id, composer);
    }

    /**
     * The VM settings page's body taking the page's state, its event sink and the flag in the order the restart lambda
     * (app.ui.components.DispatchLambda kind 1) gives them: app.ui.util.UiHelpers.synoTixContent, the same
     * composable under the name the settings list slot (app.activation2.VmListContent kind 2) calls it by.
     */
    public static void DeleteVmButton(int changed, synotix.SynoTixUiState state, Composer composer,
            kotlin.jvm.functions.Function1 onEvent, boolean expanded) {
        app.ui.util.UiHelpers.synoTixContent(changed, state, v0.f0_2.w(composer), onEvent, expanded);
    }
}
