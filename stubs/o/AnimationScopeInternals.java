// Stand-in for compose-animation's AnimationScope as ScreenLambda kind 3 reads it (e, its value state; a,
// cancel). Nothing in this program builds that kind or this class.
package o;

import androidx.compose.runtime.MutableState;

public abstract class AnimationScopeInternals {
    public final MutableState e;

    protected AnimationScopeInternals(MutableState value) {
        this.e = value;
    }

    public abstract void a();
}
