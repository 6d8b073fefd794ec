// Part 4l: the release build's name for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
// a is rememberSplineBasedDecay().
package n;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

public final class h1_2 {
    private h1_2() {
    }

    public static DecayAnimationSpec a(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
