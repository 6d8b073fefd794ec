// foundation's SelectionHandleAnchor under its obfuscated name, the one constant the code reads (Middle),
// holding the library's own value (DrawCommand kind 3, which nothing in this program builds).
package q0;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

@SuppressWarnings("ClassName")
public final class f0_2 {
    public static final f0_2 Middle = new f0_2(SelectionHandleAnchor.Middle);

    public final SelectionHandleAnchor anchor;

    private f0_2(SelectionHandleAnchor anchor) {
        this.anchor = anchor;
    }
}
