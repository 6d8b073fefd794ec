// Part p24: stand-in for one animation of an infinite transition as ScreenLambda kind 4 plays it (d, its animation;
// c, its value; e, finished; l, restart; r, its start play time; t, its state). Nothing in this program builds that
// kind or a c0_2.
package o;

import androidx.compose.runtime.MutableState;

@SuppressWarnings("ClassName")
public abstract class c0_2 {
    public final TargetAnimation d;
    public final MutableState c;
    public final AnimationStateInternals t;
    public boolean e;
    public boolean l;
    public long r;

    protected c0_2(TargetAnimation animation, MutableState value, AnimationStateInternals state) {
        this.d = animation;
        this.c = value;
        this.t = state;
    }

    /** The animation of a c0_2: c, its target value; f, its value at a play time; e, whether it has ended by then. */
    public abstract static class TargetAnimation {
        public Object c;

        public abstract Object f(long playTimeNanos);

        public abstract boolean e(long playTimeNanos);
    }
}
