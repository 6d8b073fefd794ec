// The release build's name for androidx.compose.material3.tokens.MotionTokens: b =
// EasingEmphasizedDecelerateCubicBezier.
package u0;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.tokens.MotionTokens;

public final class l_2 {
    public static final CubicBezierEasing b = MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier();

    private l_2() {
    }
}
