@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import androidx.compose.ui.input.pointer.PointerEventPass
import app.flow.ThemeStateCollector
import app.vmdetail.TimeoutLaunchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.rom.task.z2_2

class PollingCollector(
    private val scope: CoroutineScope,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun invoke(input: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        val pollingStateFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val timeoutMs: Long = input.viewConfiguration.longPressTimeoutMillis
        val currentState: PointerEventPass = PointerEventPass.Initial
        val pollResult: androidx.compose.ui.input.pointer.PointerInputChange = z2_2.b(input, 1)
        // Only results 1 and 3 continue. This return comes before the try, so the flag is left
        // untouched.
        if (pollResult.type != androidx.compose.ui.input.pointer.PointerType.Touch && pollResult.type != androidx.compose.ui.input.pointer.PointerType.Stylus) {
            return
        }
        try {
            try {
                input.withTimeout(timeoutMs) { ThemeStateCollector(currentState, 3).invoke(this) }
            } catch (caughtException: androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException) {
                // UNDISPATCHED runs TimeoutLaunchTask on this thread up to its first suspension,
                // before z2_2.i is called.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    TimeoutLaunchTask(pollingStateFlag, source, 19).invoke(this)
                }
                val upResult: androidx.compose.ui.input.pointer.PointerInputChange? = z2_2.i(input, currentState)
                // A null result from z2_2.i is skipped.
                upResult?.consume()
            }
        } finally {
            // the flag is cleared however the gesture ends
            pollingStateFlag.value = false
        }
    }

}
