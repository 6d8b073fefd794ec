@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import app.textfield.PointerEventTask
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import app.rom.task.a3_2

class ScopedLaunchTask(
    private val kind: Int,
    private val host: PointerInputScope,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 routes PollingCollector through a3_2.e. Any other kind hands PointerEventTask to
        // host.O0. Both share scope and source.
        when (kind) {
            0 -> {
                val pollCollectorHolder = PollingCollector(scope = scope, source = source)
                a3_2.e(host) { pollCollectorHolder(this) }
            }
            else -> {
                val pointerEventTask = PointerEventTask(scope, source)
                host.O0 { pointerEventTask(this) }
            }
        }
    }

}
