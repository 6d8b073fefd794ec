// The release build's name for androidx.compose.ui.node.LayoutNode/ComposeUiNode; the code reads
// only the ComposeUiNode.Companion instance from it.
package l2;

import androidx.compose.ui.node.ComposeUiNode;

public final class h_2 {
    public static final ComposeUiNode.Companion B0 = ComposeUiNode.Companion;
}
