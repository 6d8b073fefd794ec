// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// a rounded border's draw step. It holds its values and draws nothing.
package q;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1<DrawScope, Unit> {
    public final Object[] values;

    public r_2(boolean fill, SolidColor color, long radius, float inset, float width, long corner, long size, Stroke stroke) {
        this.values = new Object[] {fill, color, radius, inset, width, corner, size, stroke};
    }

    @Override
    public Unit invoke(DrawScope drawScope) {
        throw new UnsupportedOperationException("DispatchingFunction kind 19 is not built in this program");
    }
}
