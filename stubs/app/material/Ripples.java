// A readable alias of androidx.compose.material3.RippleKt: create(mask, color) is ripple(bounded, radius,
// color) with the callers' $default word.
package app.material;

import androidx.compose.foundation.IndicationNodeFactory;

public final class Ripples {
    private Ripples() {
    }

    public static IndicationNodeFactory create(int mask, long color) {
        return material.CornerShapes.ripple(mask, color);
    }
}
