// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind default reads
// (members only). Nothing in this program creates one or builds that kind.
package l0;

/** The modifier node the kind starts its job on: C0 is its coroutine scope. */
public class g_2 {
    public kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope C0() {
        return scope;
    }
}
