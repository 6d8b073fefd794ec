// The release build's name of the lazy grid's internal measured-item provider as SwitchLambda kind 23 reads it
// (d: its placeables' key; z(index, constraints, lane, span, key): the measured item). Nothing creates one here; its
// member is not reproduced.
package z;

@SuppressWarnings("ClassName")
public class k_2 {
    public Object d;

    public Object z(int index, long constraints, int lane, int span, Object key) {
        throw new UnsupportedOperationException("the lazy grid's internal item provider is not reproduced");
    }
}
