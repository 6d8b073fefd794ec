// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 9: compose-animation's
// content lambda of an animated item). Nothing in this program builds that kind or a q1_2.
package o;

@SuppressWarnings("ClassName")
public abstract class q1_2 {
    public void a(Object value, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper kind 9 is not built in this program");
    }
}
