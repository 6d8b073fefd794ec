package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.util.UiHelpers

/** A selection handle's semantics (UiHelpers.selectionHandle): the handle adds none of its own. */
class HandleSemantics(
    @JvmField val provider: Any,
    @JvmField val isStartHandle: Boolean,
    @JvmField val isLeft: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** A selection handle's popup content (UiHelpers.selectionHandle): its icon, shown while the handle has a position ([offset] set). */
class HandleContent(
    @JvmField val viewSettings: ViewConfiguration,
    @JvmField val offset: Long,
    @JvmField val isLeft: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val provider: Any,
) : (Composer, Int) -> Unit {
    private companion object {
        /** Offset.Unspecified, packed. */
        const val UNSPECIFIED = 9205357640488583168L
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        UiHelpers.selectionHandleIcon(0, modifier, v0.f0_2.w(composer), { offset != UNSPECIFIED }, isLeft)
    }
}

/** A selection handle's icon (UiHelpers.selectionHandleIcon): a round drop, its corner toward the text, while [iconVisible]. */
class HandleDrawer(@JvmField val iconVisible: () -> Boolean, @JvmField val isLeft: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (!iconVisible()) return
        val half = scope.size.width / 2
        scope.drawCircle(HANDLE_COLOR, half, Offset(half, scope.size.height - half))
        scope.drawRect(HANDLE_COLOR, Offset(if (isLeft) half else 0f, 0f), androidx.compose.ui.geometry.Size(half, half))
    }

    private companion object {
        val HANDLE_COLOR = Color(0xFF4286F4)
    }
}
