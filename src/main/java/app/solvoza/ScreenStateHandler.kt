package app.solvoza

import app.vm.model.VmRuntimeState
import kotlinx.coroutines.flow.FlowCollector

/** A collector of the running-VM screen's runtime state: each state it is handed goes to [onState]. */
class ScreenStateHandler(private val onState: suspend (VmRuntimeState) -> Unit) : FlowCollector<VmRuntimeState> {
    /** [emit] under the name its frame (SuspendingContinuation) re-enters it by. */
    suspend fun handleState(state: VmRuntimeState) = onState(state)

    override suspend fun emit(value: VmRuntimeState) = handleState(value)
}
