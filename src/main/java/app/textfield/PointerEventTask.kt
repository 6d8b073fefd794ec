@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.textfield

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hover handling of a tooltip anchor: a mouse entering the anchor shows the tooltip, leaving it
 * dismisses it. Other pointer types are left to the long-press handler. Runs until cancelled.
 * The pointer scope restricts suspension, so invoke is an extension on it.
 */
class PointerEventTask(
    private val scope: CoroutineScope,
    private val state: TooltipState,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.firstOrNull()?.type != PointerType.Mouse) continue
            when (event.type) {
                PointerEventType.Enter -> scope.launch { state.show(MutatePriority.UserInput) }
                PointerEventType.Exit -> state.dismiss()
            }
        }
    }
}
