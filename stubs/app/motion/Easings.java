// The release build's name for Material 3's motion easings (androidx.compose.material3.tokens.MotionTokens);
// Emphasized is the emphasized cubic-bezier easing.
package app.motion;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.tokens.MotionTokens;

public final class Easings {
    public static final CubicBezierEasing Emphasized = MotionTokens.INSTANCE.getEasingEmphasizedCubicBezier();

    private Easings() {
    }
}
