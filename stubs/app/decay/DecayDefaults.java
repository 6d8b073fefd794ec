// Part 4n: a readable alias of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.
package app.decay;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

public final class DecayDefaults {
    private DecayDefaults() {
    }

    public static DecayAnimationSpec rememberDecay(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
