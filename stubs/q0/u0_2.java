// The release build's name for Compose's TextFieldSelectionManager (a foundation internal) where the code hands it to a
// text field's selection handle (ParamLambda kind 4); type only: nothing creates it.
package q0;

public final class u0_2 {
    private u0_2() {
    }
}
