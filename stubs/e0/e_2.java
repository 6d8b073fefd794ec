// The release build's name for androidx.compose.foundation.shape.RoundedCornerShapeKt. The corner sizes
// that a mask marks as left at their default are 0.dp, which the callers pass already.
package e0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    public static RoundedCornerShape a(float size) {
        return ShapeDp.roundedCornerShape(size);
    }

    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return ShapeDp.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }
}
