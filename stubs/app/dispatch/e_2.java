// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 4, with app.semantics.f_2:
// draws a value over a list of items). Nothing in this program builds that kind.
package app.dispatch;

@SuppressWarnings("ClassName")
public final class e_2 {
    private e_2() {
    }

    public static void a(Object value, java.util.List items, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper kind 4 is not built in this program");
    }
}
