// Stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 23: foundation's lazy
// list item provider, whose d draws item N) or app.textfield.DelegatingStep kind 7 reads (its interval content's
// intervals b.c and its item scope c). Nothing in this program builds those kinds or an h_2.
package y;

@SuppressWarnings("ClassName")
public abstract class h_2 {
    public IntervalContent b;
    public Object c;

    /** The provider's interval content: its intervals. */
    public static final class IntervalContent {
        public app.core.c2_2 c;
    }

    public void d(int index, Object key, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper kind 23 is not built in this program");
    }
}
