// Thin class: a readable name for androidx.compose.ui.node.DelegatableNodeKt's invalidation, as MultiTask kind 0 calls it.
package app.node;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** Invalidates the node's subtree: it is measured, laid out and drawn again. */
    public static void invalidate(DelegatableNode node) {
        DelegatableNodeKt.invalidateSubtree(node);
    }
}
