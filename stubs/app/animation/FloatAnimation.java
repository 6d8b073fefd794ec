// A readable alias of androidx.compose.animation.core's AnimateAsStateKt (R8 dropped the finishedListener
// parameter, always null here); the callers' $changed and $default words pass unchanged.
package app.animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class FloatAnimation {
    private FloatAnimation() {
    }

    public static State animateValue(Object targetValue, TwoWayConverter converter, AnimationSpec spec,
            Object visibilityThreshold, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateValueAsState(targetValue, converter, spec, visibilityThreshold, label, null,
                composer, changed, mask);
    }

    /** animateFloatAsState(targetValue, animationSpec, label); mask bit 2 leaves visibilityThreshold at its default */
    public static State animateFloatAsState(float targetValue, AnimationSpec spec, String label, Composer composer,
            int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01F, label, null, composer, changed, mask);
    }

    public static State animate(float targetValue, AnimationSpec spec, String label, Composer composer, int changed,
            int mask) {
        return animateFloatAsState(targetValue, spec, label, composer, changed, mask);
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed,
            int mask) {
        return animateFloatAsState(targetValue, spec, label, composer, changed, mask);
    }
}
