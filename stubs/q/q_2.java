// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// a rectangle border's draw step. It holds its values and draws nothing.
package q;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<DrawScope, Unit> {
    public final Object[] values;

    public q_2(SolidColor color, long topLeft, long size, DrawStyle style) {
        this.values = new Object[] {color, topLeft, size, style};
    }

    @Override
    public Unit invoke(DrawScope drawScope) {
        throw new UnsupportedOperationException("DispatchingFunction kind 19 is not built in this program");
    }
}
