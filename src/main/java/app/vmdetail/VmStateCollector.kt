/*
 * Dispatches each value from an upstream flow to one of three handlers chosen by caseIndex and
 * passes the result on to the LooperData collector. The instance handler advances the view model's
 * requestState read count and attempt tracker, clears a failed or running backup state once the VM
 * is seen running again, and then emits a VmStateContent. The list and map handlers emit this VM's
 * entry, or null if there is none.
 */
package app.vmdetail

import app.vm.model.Failed
import app.vm.model.RunningProgress
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vmlist.VmListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class VmStateCollector(
    val LooperData: FlowCollector<Any?>,
    val owner: VmDetailViewModel,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /** [emit] under the name app.vmdetail.SuspendingContinuation re-enters it by. */
    suspend fun awaitPending(msg: Any?) = emit(msg)

    override suspend fun emit(msg: Any?) {
        // Any other caseIndex falls back to the map lookup, and a value of the wrong type for its
        // case throws on the cast.
        when (caseIndex) {
            0 -> (msg as VmInstance?).handleInstance(owner, LooperData)
            1 -> (msg as List<*>).handleList(owner, LooperData)
            2 -> (msg as Map<*, *>).handleMap(owner, LooperData)
            else -> (msg as Map<*, *>).handleMap(owner, LooperData)
        }
    }

    private suspend fun VmInstance?.handleInstance(
        viewModel: VmDetailViewModel,
        flow: FlowCollector<Any?>,
    ) {
        val state = this?.status
        val ast = viewModel.requestState
        ast.read++
        ast.lastState = state
        val tracker = ast.attempt as Attempt?
        if (tracker != null) {
            if (state == VmState.STARTING || state != null && state.isTransitionalState()) {
                tracker.sawStopped = true
            }
            if (state != VmState.RUNNING) {
                tracker.recoveredRead = null
            } else if (tracker.bootAction && tracker.sawStopped && ast.read > tracker.startedAtRead) {
                tracker.recoveredRead = ast.read
            }
            val id = tracker.attemptId
            val current = ast.attempt as Attempt?
            if (current != null && current.attemptId == id && (ast.lastState as VmState?) == VmState.RUNNING && current.recoveredRead != null) {
                // The VM came back up after the attempt, so a pending failed or in-progress state is cleared.
                viewModel.uiState.update { uiState ->
                    val backupState = uiState.backupState
                    if (backupState is Failed || backupState is RunningProgress) {
                        uiState.copy(backupState = null)
                    } else {
                        uiState
                    }
                }
            }
        }
        // A null instance is still emitted, and the third argument marks that case.
        flow.emit(VmStateContent(this, null, this == null, 5))
    }

    private suspend fun List<*>.handleList(
        viewModel: VmDetailViewModel,
        flow: FlowCollector<Any?>,
    ) {
        // Elements are cast to VmJaltaLor, and null is emitted when no element's instance id
        // matches.
        flow.emit(firstOrNull { (it as app.vm.setup.VmJaltaLor).instance.id == viewModel.vmId })
    }

    private suspend fun Map<*, *>.handleMap(
        source: VmDetailViewModel,
        collector: FlowCollector<Any?>,
    ) {
        collector.emit(this[source.vmId])
    }
}
