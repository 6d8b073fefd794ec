// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package d2;

/** The key event's type as ui numbers it: 2 key down, 1 key up, 0 anything else. */
public final class d_2 {
    public static int c(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
