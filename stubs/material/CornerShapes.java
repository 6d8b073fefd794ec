// A readable alias of androidx.compose.material3.RippleKt: ripple(mask, color) is ripple(bounded, radius,
// color) with the callers' $default word (bit 0 bounded, bit 1 radius, bit 2 color).
package material;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.material3.RippleKt;
import java.lang.invoke.MethodHandle;

public class CornerShapes {
    private static final MethodHandle RIPPLE = l1.JvmNames.find(RippleKt.class, "ripple-H2RKhps$default",
            IndicationNodeFactory.class, boolean.class, float.class, long.class, int.class, Object.class);

    CornerShapes() {
    }

    public static IndicationNodeFactory ripple(int mask, long color) {
        try {
            return (IndicationNodeFactory) RIPPLE.invoke(true, 0.0f, color, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
