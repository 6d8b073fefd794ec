// Stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package f0;

/** The text field's undo history: e forces the next edit into a new entry. */
public final class h2 {
    public boolean e;
}
