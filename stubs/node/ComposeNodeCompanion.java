// A readable alias of androidx.compose.ui.node.ComposeUiNode's companion, whose getters are fields here
// (the same class as l2.g_2).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final Function0<ComposeUiNode> Constructor = l2.g_2.b;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = l2.g_2.b;

    private ComposeNodeCompanion() {
    }
}
