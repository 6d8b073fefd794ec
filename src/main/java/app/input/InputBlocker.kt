package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

/**
 * Holds input back while it is active: SuspendTask kind 4 marks [state] active and parks its continuation in
 * [pending] until whoever releases the blocker resumes it.
 */
class InputBlocker {
    @JvmField
    val state: State = State()

    @JvmField
    var pending: CancellableContinuation<Unit>? = null

    /** Whether the blocker holds input back now. */
    class State {
        @JvmField
        val active: MutableState<Boolean> = mutableStateOf(false)
    }
}
