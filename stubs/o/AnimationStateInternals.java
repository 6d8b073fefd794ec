// Stand-in for compose-animation's AnimationState as ScreenLambda kinds 3 and 4 read it (b, its value
// state). Nothing in this program builds those kinds or this class.
package o;

import androidx.compose.runtime.MutableState;

public abstract class AnimationStateInternals {
    public final MutableState b;

    protected AnimationStateInternals(MutableState value) {
        this.b = value;
    }
}
