// The release build's name for androidx.compose.material3.RippleKt: a(mask, color) is ripple(bounded,
// radius, color) with the callers' $default word, as material.CornerShapes.ripple.
package s0;

import androidx.compose.foundation.IndicationNodeFactory;

public final class s1_2 {
    private s1_2() {
    }

    public static IndicationNodeFactory a(int mask, long color) {
        return material.CornerShapes.ripple(mask, color);
    }
}
