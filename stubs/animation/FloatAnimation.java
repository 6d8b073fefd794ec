// Part 4n: a readable alias of androidx.compose.animation.core.AnimateAsStateKt (R8 dropped the finishedListener
// parameter, always null here); the callers' $changed and $default words pass unchanged.
package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class FloatAnimation {
    private FloatAnimation() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label); mask bit 2 leaves visibilityThreshold at its default */
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed,
            int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01F, label, null, composer, changed, mask);
    }
}
