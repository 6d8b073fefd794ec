// Part p24: stand-in for the name ScreenLambda kind 3 keeps an animatable's value within its bounds by. Nothing in
// this program builds that kind, so nothing calls this.
package o;

@SuppressWarnings("ClassName")
public final class b_2 {
    private b_2() {
    }

    public static Object a(AnimatableInternals animatable, Object value) {
        throw new UnsupportedOperationException("ScreenLambda kind 3 is not built in this program");
    }
}
