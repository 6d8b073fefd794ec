/*
 * Implements an immutable coroutine context as a linked chain: each node holds one element and
 * points left to the rest, and the chain ends in a context that is not a node. Lookups walk from
 * the newest element leftward. plus and minusKey build new nodes rather than changing existing
 * ones, and plus drops any element with the same key before adding the new one.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context made of a [left] context with one [element] placed on top of it.
 */
public class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    private fun contains(element: Element): Boolean = get(element.key) == element

    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The tail of the chain is not a node, so it answers the lookup itself.
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains(next as Element)
        }
    }

    private fun size(): Int {
        // Starts at 2 to count this node's element and the tail, and each nested node adds one.
        // For example, an element over a two-node left gives 3.
        var size = 2
        var cur = left
        while (true) {
            if (cur !is CombinedContext) return size
            size++
            cur = cur.left
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        // Sizes are compared first, so the element-by-element containment walk runs only for
        // chains of equal length.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When nothing remains on the left, the lone element is returned instead of a node
            // wrapping an empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Helper for toString()
    private fun foldRight(): String = fold("") { acc, e ->
        if (acc.isEmpty()) e.toString() else "$acc, $e"
    }

    override fun toString(): String = "[${foldRight()}]"

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // Each incoming element first displaces any element with the same key. For example,
            // [A, B] plus B2 gives [A, B2].
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                CombinedContext(element, removed)
            }
        }

}
