// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package f0;

/** A text field key command: a tells whether it edits the text. */
public final class v0_2 {
    public boolean a;
}
