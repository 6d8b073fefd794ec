// Part 4n: a readable alias of androidx.compose.ui.res.PainterResources_androidKt.painterResource as the release
// build outlined it: the read, then the two replace groups opened before it closed (app.core.IconFactory does both).
package app.drawables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class Drawables {
    private Drawables() {
    }

    public static Painter painterResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return app.core.IconFactory.painterResource(id, composer, changed, first, second);
    }
}
