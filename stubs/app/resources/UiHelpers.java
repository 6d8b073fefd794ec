// A readable alias of androidx.compose.ui.res.StringResources_androidKt, as the callers in this package
// name it.
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String getStringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
