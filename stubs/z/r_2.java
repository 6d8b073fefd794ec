// The release build's name of the lazy grid's internal span layout provider as SwitchLambda kind 23 reads it
// (e(index): the item's span). Nothing creates one here; its member is not reproduced.
package z;

@SuppressWarnings("ClassName")
public class r_2 {
    public int e(int index) {
        throw new UnsupportedOperationException("the lazy grid's internal span provider is not reproduced");
    }
}
