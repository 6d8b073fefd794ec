package app.backup.event

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw callbacks of the backup screen, by kind. Kind 0 (ReadStateComponents.ProgressItem): the running backup's
 * progress behind its card, the done part of the card in the container colour with a [width] dp bar of the content
 * colour along its bottom edge. Colours are packed as Compose keeps them.
 */
class FuNodeInfo(
    private val fraction: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val width: Float,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        check(kind == 0) { "FuNodeInfo kind $kind" }
        with(scope) {
            val done = size.width * fraction.coerceIn(0f, 1f)
            drawRect(Color(containerColor.toULong()), size = Size(done, size.height))
            val bar = width.dp.toPx().coerceAtMost(size.height)
            drawRect(Color(contentColor.toULong()), topLeft = Offset(0f, size.height - bar), size = Size(done, bar))
        }
    }
}
