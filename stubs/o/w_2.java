// The release build's name for animation-core's EasingKt (easings read as statics). The letters follow
// the library's declaration order (FastOutSlowIn, LinearOutSlowIn, ...), as the semantics keys' letters do; the
// callers (tweens of progress and loop animations) do not pin them down further.
package o;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class w_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();

    private w_2() {
    }
}
