@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.material3.internal.DraggableAnchors

/**
 * Name of androidx.compose.material3.internal.MapDraggableAnchors in the release build (the library's own class is
 * not public): e0_2(anchors) holds the anchors that the library's DraggableAnchors builder makes of the map, and each
 * call, equality included, hands on to them.
 */
class e0_2<T>(anchors: Map<T, Float>) : DraggableAnchors<T> {
    private val real: DraggableAnchors<T> =
        androidx.compose.material3.internal.DraggableAnchors { anchors.forEach { (anchor, position) -> anchor at position } }

    override fun positionOf(value: T): Float = real.positionOf(value)

    override fun hasAnchorFor(value: T): Boolean = real.hasAnchorFor(value)

    override fun closestAnchor(position: Float): T? = real.closestAnchor(position)

    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? = real.closestAnchor(position, searchUpwards)

    override fun minAnchor(): Float = real.minAnchor()

    override fun maxAnchor(): Float = real.maxAnchor()

    override val size: Int get() = real.size

    override fun equals(other: Any?): Boolean = real == (if (other is e0_2<*>) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
