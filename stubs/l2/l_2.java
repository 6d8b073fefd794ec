// The release build's name for androidx.compose.ui.node.DelegatableNodeKt merged with
// CompositionLocalConsumerModifierNodeKt: x is requireLayoutNode, h is currentValueOf. The callers hand in their own
// nodes under other names, so each member takes the node as it comes and casts it to the library's type.
package l2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class l_2 {
    private l_2() {
    }

    public static LayoutNode x(Object node) {
        return DelegatableNodeKt.requireLayoutNode((DelegatableNode) node);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object h(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }

    /** observeReads (ObserverModifierNodeKt): runs block with the node observing what it reads. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void t(Object node, Object block) {
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(
                (androidx.compose.ui.Modifier.Node & androidx.compose.ui.node.ObserverModifierNode) node, (kotlin.jvm.functions.Function0) block);
    }

    /** The nearest ancestor under a traverse key (TraversableNodeKt.findNearestAncestor). */
    public static Object j(Object node, Object key) {
        return androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor((DelegatableNode) node, key);
    }

    /** invalidateSemantics (SemanticsModifierNodeKt). */
    public static void o(Object node) {
        androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics((androidx.compose.ui.node.SemanticsModifierNode) node);
    }
}
