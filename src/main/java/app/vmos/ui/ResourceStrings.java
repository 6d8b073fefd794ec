package app.vmos.ui;

import androidx.compose.runtime.Composer;

/** String resources read in composition (UiHelpers'), under the name the sensor screens read. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return UiHelpers.stringResource(id, composer);
    }
}
