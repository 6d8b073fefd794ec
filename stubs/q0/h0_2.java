// Part p24: foundation's SelectionHandlesKt under its obfuscated name, read for the selection handle's semantics key
// (c), the library's own key (DrawCommand kind 3, which nothing in this program builds).
package q0;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

@SuppressWarnings("ClassName")
public final class h0_2 {
    public static final SemanticsPropertyKey c = SelectionHandlesKt.getSelectionHandleInfoKey();

    private h0_2() {
    }
}
