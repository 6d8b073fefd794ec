// Part 4d: a readable alias of androidx.compose.ui.res.StringResources_androidKt.
package app.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class TextResources {
    private TextResources() {
    }

    public static String text(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
