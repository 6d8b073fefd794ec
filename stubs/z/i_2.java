// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (its last kind: foundation's
// lazy grid item provider, whose d draws item N). Nothing in this program builds that kind or an i_2.
package z;

@SuppressWarnings("ClassName")
public abstract class i_2 {
    public void d(int index, Object key, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper's last kind is not built in this program");
    }
}
