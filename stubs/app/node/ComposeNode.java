// A readable alias of androidx.compose.ui.node.ComposeUiNode's companion, whose getters are fields here;
// each field is the library's own lambda (the same as l2.g_2).
package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = l2.g_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE = l2.g_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = l2.g_2.e;
    /** the compound key hash setter (the release build's name) */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_DENSITY = l2.g_2.g;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = l2.g_2.d;
    /** the node's fifth updater (l2.g_2.h), run through Updater.reconcile; typed Function2 where the release build reads it */
    public static final Function2<Object, Object, Unit> NODE_CALLBACK = new NodeCallback();

    private ComposeNode() {
    }

    /** l2.g_2.h under both lambda types: the updater as Function1, and the declared type of the caller's variable */
    private static final class NodeCallback implements Function1<ComposeUiNode, Unit>, Function2<Object, Object, Unit> {
        @Override
        public Unit invoke(ComposeUiNode node) {
            return l2.g_2.h.invoke(node);
        }

        @Override
        public Unit invoke(Object node, Object unused) {
            return l2.g_2.h.invoke((ComposeUiNode) node);
        }
    }
}
