// A readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt: RoundedCornerShape(topStart,
// topEnd, bottomEnd, bottomStart) in dp, with the callers' $default word (a set bit leaves that corner at 0).
package app.shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;

public final class CornerShapes {
    private static final MethodHandle ROUNDED = l1.JvmNames.find(RoundedCornerShapeKt.class,
            "RoundedCornerShape-a9UjIt4$default", RoundedCornerShape.class, float.class, float.class, float.class,
            float.class, int.class, Object.class);

    private CornerShapes() {
    }

    public static RoundedCornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        try {
            return (RoundedCornerShape) ROUNDED.invoke(topStart, topEnd, bottomEnd, bottomStart, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
