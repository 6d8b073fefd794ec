// Stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (its last kind: foundation's
// lazy grid item provider, whose d draws item N) or app.textfield.DelegatingStep kind 8 reads (its interval content's
// intervals b.d). Nothing in this program builds those kinds or an i_2.
package z;

@SuppressWarnings("ClassName")
public abstract class i_2 {
    public IntervalContent b;

    /** The provider's interval content: its intervals. */
    public static final class IntervalContent {
        public app.core.c2_2 d;
    }

    public void d(int index, Object key, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper's last kind is not built in this program");
    }
}
