// Stand-in for the name DrawCommand kind 2 reads (a draw step of a cached bitmap, its half width, tint and
// mode). Nothing in this program builds that kind or this class: it holds its values and draws nothing.
package app.core;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CachedBitmapDraw implements Function1<DrawScope, Unit> {
    public final float halfWidth;
    public final ImageBitmap bitmap;
    public final ColorFilter colorFilter;
    public final int mode;

    public CachedBitmapDraw(float halfWidth, ImageBitmap bitmap, ColorFilter colorFilter, int mode) {
        this.halfWidth = halfWidth;
        this.bitmap = bitmap;
        this.colorFilter = colorFilter;
        this.mode = mode;
    }

    @Override
    public Unit invoke(DrawScope drawScope) {
        throw new UnsupportedOperationException("DrawCommand kind 2 is not built in this program");
    }
}
