// The release build's name for androidx.compose.ui.graphics.GraphicsLayerScope. The code names the real
// type; this holder keeps the one setter whose JVM name Java cannot write (setTransformOrigin-__ExYCQ), called with
// the scope first and the origin as its packed long.
package s1;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class n0_2 {
    private static final MethodHandle SET_ORIGIN;

    static {
        try {
            SET_ORIGIN = MethodHandles.publicLookup().findVirtual(GraphicsLayerScope.class, "setTransformOrigin-__ExYCQ",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("GraphicsLayerScope.setTransformOrigin", e);
        }
    }

    private n0_2() {
    }

    public static void r(GraphicsLayerScope scope, long origin) {
        try {
            SET_ORIGIN.invoke(scope, origin);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
