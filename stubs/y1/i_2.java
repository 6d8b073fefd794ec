// Part c3 (issue 4): obfuscated name of androidx.compose.ui.graphics.vector.PathNode.Close, read for its singleton.
package y1;

import androidx.compose.ui.graphics.vector.PathNode;

public final class i_2 {
    public static final PathNode.Close c = PathNode.Close.INSTANCE;

    private i_2() {
    }
}
