// Stand-in for the release build's holder of a text layout result (field a), read only by a dead
// library-copy kind (app/solvoza/DispatchLambda kind 3); nothing in the program creates it.
package f0;

import androidx.compose.ui.text.TextLayoutResult;

public final class c2_2 {
    public final TextLayoutResult a;

    public c2_2(TextLayoutResult a) {
        this.a = a;
    }
}
