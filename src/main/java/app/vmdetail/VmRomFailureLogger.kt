/*
 * Flow catch helpers that turn a failed ROM update check or storage metric read into a logged
 * warning, tagged with the VM id, and a single null emission.
 */
package app.vmdetail

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

private object VmRomFailureLogger {
    suspend fun FlowCollector<Any?>.logJaltaLorFailure(owner: VmDetailViewModel, failure: Throwable) {
        // Cancellation is rethrown rather than logged so that the collecting coroutine still
        // stops; only other failures become a null value.
        if (failure is CancellationException) throw failure
        VMOSLogger.wt("VmDetail", "ROM update check failed vmId=%s", owner.vmId, failure)
        emit(null)
    }

    suspend fun FlowCollector<Any?>.logStorageMetricFailure(owner: VmDetailViewModel, failure: Throwable) {
        if (failure is CancellationException) throw failure
        VMOSLogger.wt("VmDetail", "storage metric read failed vmId=%s", owner.vmId, failure)
        emit(null)
    }
}
