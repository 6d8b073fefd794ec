// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// its width, brush, shape and cache.
package q;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.LayoutDirection;

public final class s_2 {
    public float A1;
    public SolidColor B1;
    public OutlineSource C1;
    public p_2 z1;

    /** The shape's outline for a size and layout direction. */
    public interface OutlineSource {
        Object a(long size, LayoutDirection layoutDirection, p1.c_2 density);
    }
}
