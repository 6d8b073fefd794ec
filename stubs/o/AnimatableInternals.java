// Stand-in for compose-animation's Animatable as ScreenLambda kind 3 reads its private state (c, the
// animation state). The library keeps it private; nothing in this program builds that kind or this class.
package o;

public abstract class AnimatableInternals {
    public final AnimationStateInternals c;

    protected AnimatableInternals(AnimationStateInternals state) {
        this.c = state;
    }
}
