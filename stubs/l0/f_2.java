// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind default reads
// (members only). Nothing in this program creates one or builds that kind.
package l0;

/** The callback the kind hands the job: the node a and the position b. */
public final class f_2 {
    public final g_2 a;
    public final long b;

    public f_2(g_2 a, long b) {
        this.a = a;
        this.b = b;
    }
}
