/*
 * Pairs a window's bounds with a density and gives them value equality, so instances with equal
 * bounds and equal density compare and hash alike.
 */
package app.sdk

import android.graphics.Rect
import c5.Bounds

class WindowMetrics(val bounds: Bounds, val density: Float) {
    constructor(rect: Rect, density: Float) : this(Bounds(rect), density)

    /**
     * Builds a new Rect on each read, so changing the returned Rect leaves bounds unchanged.
     */
    val rect: Rect
        get() = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        val result = bounds.hashCode() * 31
        return density.hashCode() + result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
