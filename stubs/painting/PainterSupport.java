// The release build's painterResource outline (app.core.IconFactory) under the name ui.task.TaskUiKt gives it:
// the replace groups opened before the read, and the read.
package painting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterSupport {
    private PainterSupport() {
    }

    public static void startGroups(int outer, int middle, int inner, Composer composer) {
        app.core.IconFactory.startGroups(outer, middle, inner, composer);
    }

    public static Painter painterResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return app.core.IconFactory.painterResource(id, composer, changed, first, second);
    }
}
