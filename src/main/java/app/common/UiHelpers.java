package app.common;

import androidx.compose.runtime.Composer;

/** String resources read in composition (app.vmos.ui.UiHelpers'), under the holder name the shared components use. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String getStringRes(int id, Composer composer) {
        return app.vmos.ui.UiHelpers.getStringRes(id, composer);
    }
}
