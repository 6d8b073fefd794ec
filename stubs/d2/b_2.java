// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package d2;

/** The key event wrapper (ui's KeyEvent value class) the kind unwraps: a is the Android event. */
public final class b_2 {
    public android.view.KeyEvent a;
}
