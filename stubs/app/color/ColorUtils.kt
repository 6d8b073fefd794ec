// A readable alias of androidx.compose.ui.graphics.Color's members on colours kept as packed longs.
package app.color

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** copy(alpha = alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun isSame(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())
}
