package app.floatwindow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp

// The float window's semantics and draw blocks (FloatWindowUi) and its action buttons' icon.

/** Kind 0: the drop zone is selected while the window is over it; kind 1: the shown machine's menu row. */
class ControllerState(private val kind: Int, private val active: Boolean) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).selected = active
        return Unit
    }
}

/** The title's tap opens the machine switcher, when there is more than one machine. */
class TitleToggleCallback(private val showSwitch: Boolean, private val label: String, private val onSwitch: ya.a_2) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        if (showSwitch) {
            (p1 as SemanticsPropertyReceiver).onClick(label) {
                onSwitch.a()
                true
            }
        }
        return Unit
    }
}

/** The resize handle: its description, selected while the window is being resized. */
class ResizeHandleSemantics(private val description: String, private val active: Boolean) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.contentDescription = description
        receiver.selected = active
        return Unit
    }
}

/** The resize ghost: the outline the window will take, in [color]. */
class OpResult(private val color: Long, private val ghostIndex: Int) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(8.dp.toPx()), style = Stroke(2.dp.toPx()))
        }
        return Unit
    }
}

/** The resize handle's mark: the first commit's CornerDrawer (kind 0, the rounded bottom-right corner), sized by [scale]. */
class ResizeHandleDraw(private val scale: Float, private val kind: Int, private val color: Long) : ya.c_2 {
    override fun g(p1: Any?): Any? = CornerDrawer(scale, kind, color).invoke(p1)
}

/** The title bar's bottom rule in the title colour (kind 0). */
class TitleBarDraw(private val kind: Int, private val color: Long, private val inset: Boolean) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            val y = size.height - 0.5.dp.toPx()
            drawLine(Color(color.toULong()).copy(alpha = 0.12f), Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
        }
        return Unit
    }
}

/** An action button's icon, labelled by [labelRes], at [scale] of its 16 dp. */
@Composable
fun ActionButtonIcon(labelRes: Int, scale: Float, painter: Painter) {
    Icon(painter, contentDescription = stringResource(labelRes), modifier = Modifier.size((16 * scale).dp))
}
