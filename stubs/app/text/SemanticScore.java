// Part 4n: a readable alias of androidx.compose.ui.res.StringResources_androidKt.stringResource(id).
package app.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SemanticScore {
    private SemanticScore() {
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
