@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import androidx.compose.ui.input.pointer.PointerEventPass
import app.flow.ThemeStateCollector
import app.vmdetail.TimeoutLaunchTask
import f2.p0_2
import f2.p_2
import f2.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.rom.task.z2_2

class PollingCollector(
    private val scope: CoroutineScope,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun invoke(input: p0_2) {
        val pollingStateFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val timeoutMs: Long = input.g().b()
        val currentState: PointerEventPass = PointerEventPass.Initial
        val pollResult: w_2 = z2_2.b(input, 1)
        // Only results 1 and 3 continue. This return comes before the try, so the flag is left
        // untouched.
        if (pollResult.i != 1 && pollResult.i != 3) {
            return
        }
        try {
            try {
                input.i(timeoutMs) { ThemeStateCollector(currentState, 3).invoke(this) }
            } catch (caughtException: p_2) {
                // UNDISPATCHED runs TimeoutLaunchTask on this thread up to its first suspension,
                // before z2_2.i is called.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    TimeoutLaunchTask(pollingStateFlag, source, 19).invoke(this)
                }
                val upResult: w_2? = z2_2.i(input, currentState)
                // A null result from z2_2.i is skipped.
                upResult?.a()
            }
        } finally {
            // the flag is cleared however the gesture ends
            pollingStateFlag.value = false
        }
    }

}
