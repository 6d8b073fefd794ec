/*
 * Puts the host display information into the surface's UI state, then collects the vm's SDK
 * instance flow into a SessionCollector for the session. A failed host query leaves hostDisplay
 * null rather than stopping the collection.
 */
package app.solvoza

import app.collectors.SessionCollector
import app.dortario.SolvoZaSession
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun collectScreenStatus(repository: SolvoZaSurface, vmId: Int, uiState: SolvoZaSession) {
    // The host display is queried again if the state update has to be retried.
    repository.uiState.update {
        val displayConfig = runCatching {
            val monitor = repository.vmRepository.monitor
            withContext(monitor.dispatcher) {
                HostInfoCollector(monitor).host()
            }
        }.getOrNull()
        it.copy(hostDisplay = displayConfig)
    }

    // The collection suspends for as long as the instance flow stays active.
    repository.vmRepository.getSdkInstance(vmId).collect(
        SessionCollector(repository, 1, uiState)
    )
}
