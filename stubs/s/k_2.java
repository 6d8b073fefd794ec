// The release build's name for androidx.compose.foundation.gestures.DefaultFlingBehavior. The code names the
// real type; R8 had dropped the constructor's default motion-duration scale, which of passes as the library's own.
package s;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static DefaultFlingBehavior of(DecayAnimationSpec decay) {
        return new DefaultFlingBehavior(decay, ScrollableKt.getDefaultScrollMotionDurationScale());
    }
}
