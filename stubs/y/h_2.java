// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 23: foundation's lazy
// list item provider, whose d draws item N). Nothing in this program builds that kind or an h_2.
package y;

@SuppressWarnings("ClassName")
public abstract class h_2 {
    public void d(int index, Object key, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper kind 23 is not built in this program");
    }
}
