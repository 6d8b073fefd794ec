// The release build's name for Compose's ResolvedTextDirection where the code hands it to a text field's selection
// handle (ParamLambda kind 4); type only: nothing creates it.
package h3;

public final class j_2 {
    private j_2() {
    }
}
