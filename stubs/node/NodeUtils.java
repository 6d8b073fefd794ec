// A readable alias of androidx.compose.ui.node top-level functions that R8 merged into one class
// (SemanticsModifierNodeKt, CompositionLocalConsumerModifierNodeKt, DelegatableNode_androidKt).
package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void invalidateSemantics(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    public static Object resolveLocal(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    public static android.view.View requireView(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }
}
