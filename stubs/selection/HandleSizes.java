// A readable alias of androidx.compose.foundation.text.selection.SelectionHandlesKt (HandleWidth,
// HandleHeight, in dp).
package selection;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

public final class HandleSizes {
    public static final float WIDTH = SelectionHandlesKt.getHandleWidth();
    public static final float HEIGHT = SelectionHandlesKt.getHandleHeight();

    private HandleSizes() {
    }
}
