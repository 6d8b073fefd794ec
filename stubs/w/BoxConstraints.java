// foundation-layout's BoxWithConstraintsScope getters, whose JVM names (value-class results) Java source
// cannot write; the code calls them as a(), b(), b, maxWidth() or getMaxWidth() on the scope.
package w;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BoxConstraints {
    private static final MethodHandle MAX_WIDTH = find("getMaxWidth-D9Ej5fM", float.class);
    private static final MethodHandle MAX_HEIGHT = find("getMaxHeight-D9Ej5fM", float.class);
    private static final MethodHandle CONSTRAINTS = find("getConstraints-msEJaDk", long.class);

    private BoxConstraints() {
    }

    private static MethodHandle find(String name, Class<?> returns) {
        try {
            return MethodHandles.publicLookup().findVirtual(BoxWithConstraintsScope.class, name,
                    MethodType.methodType(returns));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BoxWithConstraintsScope." + name, e);
        }
    }

    /** scope.maxWidth (dp) */
    public static float maxWidth(BoxWithConstraintsScope scope) {
        try {
            return (float) MAX_WIDTH.invoke(scope);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** scope.maxHeight (dp) */
    public static float maxHeight(BoxWithConstraintsScope scope) {
        try {
            return (float) MAX_HEIGHT.invoke(scope);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** scope.constraints (packed) */
    public static long constraints(BoxWithConstraintsScope scope) {
        try {
            return (long) CONSTRAINTS.invoke(scope);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
