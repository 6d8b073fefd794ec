// Part 4d: a readable alias of androidx.compose.ui.res.StringResources_androidKt, as the callers in this package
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

    /** Stand-in for a ROM's icon, as app.solvoza.ComposeContentLambda kind 8 calls it; nothing creates that kind. */
    public static void romIcon(Object icon, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("ComposeContentLambda kind 8 is not built in this program");
    }
}
