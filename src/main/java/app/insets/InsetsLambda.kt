package app.insets

import androidx.compose.foundation.layout.InsetsConsumingModifierNode

// Kind 0 pushes the owner's insets down to a node; any other kind copies a node's insets into the owner.
class InsetsLambda(private val owner: InsetsConsumingModifierNode, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val node = value as InsetsConsumingModifierNode
            val current = owner.y1
            // P0 is called only when the node's insets actually change.
            if (node.x1 != current) {
                node.x1 = current
                node.P0()
            }
            // This node's descendants are skipped, and the traversal goes on past them.
            androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        else -> {
            val node = value as InsetsConsumingModifierNode
            val insets = node.y1
            owner.x1 = insets
            // Returning false ends the traversal, so only the first node reached is copied.
            false
        }
    }
}
