// Stand-in for the name DrawCommand kind 2 reads (the cached background bitmap of a draw cache). Nothing in
// this program builds that kind, so nothing calls this.
package app.render;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;

public final class BackgroundDrawable {
    private BackgroundDrawable() {
    }

    public static ImageBitmap renderToCachedBitmap(CacheDrawScope scope, float halfWidth) {
        throw new UnsupportedOperationException("DrawCommand kind 2 is not built in this program");
    }
}
