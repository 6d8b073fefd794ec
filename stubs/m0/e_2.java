// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind default reads
// (members only). Nothing in this program creates one or builds that kind.
package m0;

/** The handler the node reads from the composition. */
public interface e_2 {
}
