// The release build's name for animation-core's AnimateAsStateKt; a = animateFloatAsState with the
// visibility threshold and finished listener dropped by R8 (their default bits stay set in the callers' mask).
package o;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class d_2 {
    private d_2() {
    }

    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed,
            int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                mask);
    }
}
