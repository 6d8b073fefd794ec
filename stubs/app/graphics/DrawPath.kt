// A readable alias of androidx.compose.ui.graphics.AndroidPath as NavigationUi's copy of GraphicsLayer.draw reads it:
// the platform path (nativePath) and its rounded-rect add.
package app.graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.RoundRect

class DrawPath {
    @JvmField
    val nativePath = android.graphics.Path()

    companion object {
        @JvmStatic
        fun newPath(): DrawPath = DrawPath()

        @JvmStatic
        fun addRoundRect(path: DrawPath, rect: RoundRect) {
            val radii = floatArrayOf(
                rect.topLeftCornerRadius.x, rect.topLeftCornerRadius.y,
                rect.topRightCornerRadius.x, rect.topRightCornerRadius.y,
                rect.bottomRightCornerRadius.x, rect.bottomRightCornerRadius.y,
                rect.bottomLeftCornerRadius.x, rect.bottomLeftCornerRadius.y,
            )
            path.nativePath.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW)
        }

        /** Paint.blendMode set from the packed value the release build holds. */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun setBlendMode(paint: androidx.compose.ui.graphics.Paint, blendMode: Int) {
            paint.blendMode = androidx.compose.ui.graphics.BlendMode(blendMode)
        }
    }
}
