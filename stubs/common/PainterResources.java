// The release build's painterResource outline (app.core.IconFactory) under the name ui.ContentLambdas gives it.
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return app.core.IconFactory.painterResource(id, composer, changed, first, second);
    }
}
