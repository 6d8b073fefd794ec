package c5

import android.graphics.Rect

/** A window's bounds as four edges, kept by app.sdk.WindowMetrics. */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
