// Issue 35: the release build's stringResource outlines (app.vmos.ui.UiHelpers) under the name ui.ContentLambdas gives them.
package resources;

import androidx.compose.runtime.Composer;

public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return app.vmos.ui.UiHelpers.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return app.vmos.ui.UiHelpers.formattedStringResource(id, formatArgs, composer);
    }
}
