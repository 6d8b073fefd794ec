package app.collectors

import app.dortario.SolvoZaSession
import app.solvoza.SolvoZaSurface
import app.solvoza.copy
import app.vm.model.VmState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Takes the VM's state into the display screen ([kind] 1): the screen's status follows it, and a
 * running VM's volume is read again through [session].
 */
class SessionCollector(
    private val screen: SolvoZaSurface,
    private val kind: Int,
    private val session: SolvoZaSession,
) : FlowCollector<VmState> {
    override suspend fun emit(value: VmState) {
        check(kind == 1) { "SessionCollector kind $kind" }
        screen.uiState.update { it.copy(status = value) }
        if (value == VmState.RUNNING) {
            session.syncVolume()
        }
    }
}
