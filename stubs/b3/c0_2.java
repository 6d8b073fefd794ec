// Stand-in for the release build's name of a text holder (androidx.compose.ui.text.input.TransformedText):
// read only by dead library-copy kinds (app/solvoza/DispatchLambda kind 3); nothing in the program creates it.
package b3;

import androidx.compose.ui.text.input.OffsetMapping;

public final class c0_2 {
    public final OffsetMapping b;

    public c0_2(OffsetMapping b) {
        this.b = b;
    }
}
