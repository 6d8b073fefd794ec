// Part 4b: the release build's alias of androidx.compose.ui.node.ComposeUiNode.Companion, whose getters are fields:
// the same holder as app.compose.node.ComposeNodeSetters, whose static fields it inherits.
package app.node;

public final class ComposeNodes extends app.compose.node.ComposeNodeSetters {
    private ComposeNodes() {
    }
}
