// A readable alias of androidx.compose.ui.res.StringResources_androidKt, as the callers in this package
// name it.
package app.uikit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A ROM's icon (RomCatalogEntry.icon, its Android version) in the system image row: io.sentry.config.a_2.versionIcon. */
    public static void romIcon(Object icon, v0.f0_2 composer, int changed) {
        io.sentry.config.a_2.versionIcon((String) icon, composer, 0);
    }
}
