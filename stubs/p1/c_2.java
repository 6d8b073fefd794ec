// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// a cache draw scope (its density, size source and the draw step it keeps).
package p1;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class c_2 {
    public Source a;

    /** The density. */
    public abstract float a();

    /** Keeps the draw step and gives the draw result. */
    public abstract Object b(Function1 onDraw);

    /** The size (packed) and layout direction of what is drawn. */
    public interface Source {
        long e();

        LayoutDirection getLayoutDirection();
    }
}
