// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package b3;

/** The commit-text command: the text a at new cursor position b. */
public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
