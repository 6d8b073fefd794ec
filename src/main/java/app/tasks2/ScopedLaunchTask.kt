/*
 * Installs tooltip pointer handling inside a pointer-input scope and suspends while that handling
 * runs. The coroutine scope given to invoke is passed on, so work started by the gesture handlers
 * runs outside the pointer loop.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import app.textfield.PointerEventTask
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.awaitEachGesture

class ScopedLaunchTask(
    private val kind: Int,
    private val host: PointerInputScope,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 routes PollingCollector through awaitEachGesture. Any other kind hands PointerEventTask to
        // host.awaitPointerEventScope. Both share scope and source.
        when (kind) {
            0 -> {
                // One collector serves every gesture, because awaitEachGesture restarts the block
                // after each gesture ends.
                val pollCollectorHolder = PollingCollector(scope = scope, source = source)
                host.awaitEachGesture { with(pollCollectorHolder) { invoke() } }
            }
            else -> {
                val pointerEventTask = PointerEventTask(scope, source)
                host.awaitPointerEventScope { with(pointerEventTask) { invoke() } }
            }
        }
    }

}
