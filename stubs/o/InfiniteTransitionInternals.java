// Stand-in for compose-animation's InfiniteTransition as ScreenLambda kind 4 reads its private state (a,
// its animations; c, the start time; d, whether one still runs). Nothing in this program builds that kind.
package o;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;

public abstract class InfiniteTransitionInternals {
    public final MutableVector a;
    public long c = Long.MIN_VALUE;
    public final MutableState d;

    protected InfiniteTransitionInternals(MutableVector animations, MutableState running) {
        this.a = animations;
        this.d = running;
    }
}
