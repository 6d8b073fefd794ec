// The same alias as app.graphics.PathFactory under this package: create is Path(), an AndroidPath on this
// platform.
package graphics;

import androidx.compose.ui.graphics.AndroidPath;

public final class PathFactory {
    private PathFactory() {
    }

    public static AndroidPath create() {
        return app.graphics.PathFactory.create();
    }
}
