/*
 * Handles one touch or stylus gesture so that holding it past the long-press timeout starts
 * TimeoutLaunchTask in the outer scope. Both the first down and the release are awaited on the
 * Initial pass. A release within the timeout ends the gesture with nothing launched. Each gesture
 * gets a fresh flag, which is passed to the launched task along with the tooltip state and set
 * back to false when the gesture finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import androidx.compose.ui.input.pointer.PointerEventPass
import app.vmdetail.TimeoutLaunchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation

class PollingCollector(
    private val scope: CoroutineScope,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.invoke() {
        val input = this
        val pollingStateFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val timeoutMs: Long = input.viewConfiguration.longPressTimeoutMillis
        val currentState: PointerEventPass = PointerEventPass.Initial
        val pollResult: androidx.compose.ui.input.pointer.PointerInputChange = awaitFirstDown(pass = currentState)
        // Mouse and other pointer types return right away, so they never reach the timeout path.
        if (pollResult.type != androidx.compose.ui.input.pointer.PointerType.Touch && pollResult.type != androidx.compose.ui.input.pointer.PointerType.Stylus) {
            return
        }
        try {
            try {
                // This withTimeout belongs to the pointer scope and reports expiry with the
                // exception caught below, so only a hold longer than timeoutMs launches the task.
                withTimeout(timeoutMs) { waitForUpOrCancellation(currentState) }
            } catch (caughtException: androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException) {
                // UNDISPATCHED runs TimeoutLaunchTask on this thread up to its first suspension,
                // before waitForUpOrCancellation is called.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    TimeoutLaunchTask(pollingStateFlag, source, 19).invoke(this)
                }
                val upResult: androidx.compose.ui.input.pointer.PointerInputChange? = waitForUpOrCancellation(currentState)
                // A null result from waitForUpOrCancellation is skipped.
                upResult?.consume()
            }
        } finally {
            // the flag is cleared however the gesture ends
            pollingStateFlag.value = false
        }
    }

}
