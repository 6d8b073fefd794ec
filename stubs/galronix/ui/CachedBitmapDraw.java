// Stand-in for the name app.diskcache.DispatchingFunction kind 19 builds (a draw step of a cached border bitmap:
// its bounds, the bitmap holder, size and tint). Nothing in this program builds that kind: it holds its values and draws nothing.
package galronix.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CachedBitmapDraw implements Function1<DrawScope, Unit> {
    public final Rect bounds;
    public final ObjectRef bitmap;
    public final long size;
    public final ColorFilter colorFilter;

    public CachedBitmapDraw(Rect bounds, ObjectRef bitmap, long size, ColorFilter colorFilter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Unit invoke(DrawScope drawScope) {
        throw new UnsupportedOperationException("DispatchingFunction kind 19 is not built in this program");
    }
}
