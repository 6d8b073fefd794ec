// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package f0;

/** The pending dead key: a is its character, or null. */
public final class m0_2 {
    public Integer a;
}
