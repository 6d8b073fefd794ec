// The release build's name for androidx.compose.ui.text.TextLayoutResult (a measured text, drawn by e0_2.d).
// The real class is final, so this holds it (result).
package app.semantics;

import androidx.compose.ui.text.TextLayoutResult;

public final class k0_2 {
    public final TextLayoutResult result;

    public k0_2(TextLayoutResult result) {
        this.result = result;
    }
}
