// A readable alias of foundation's DefaultFlingBehavior (a Kotlin-internal class) under the name NavigationUi gives
// it: the fling of a scrollable over a decay spec, handed on to the library's own.
package app.gesture;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public final class DefaultScrollBehavior implements ScrollBehavior {
    private final DefaultFlingBehavior real;

    public DefaultScrollBehavior(DecayAnimationSpec decay) {
        this.real = new DefaultFlingBehavior(decay, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation continuation) {
        return real.performFling(scope, initialVelocity, continuation);
    }
}
