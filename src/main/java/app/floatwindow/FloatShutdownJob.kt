/*
 * Runs one of two float actions for a session. Mode 0 feeds the session's state reader into an
 * ActionCollector of kind 0, and any other mode shuts the VM down, showing a toast on failure.
 */
package app.floatwindow

import app.vm.model.OperationError
import app.dortario.SolvoZaSession
import app.solvoza.shutdownVm
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class FloatShutdownJob(
    val session: SolvoZaSession,
    val controller: VmFloatController,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> session.stateReader.collect(ActionCollector(controller, 0))
            else -> {
                // An OperationError result or any other exception counts as failure, while
                // cancellation is rethrown so the coroutine still stops.
                val failed = try {
                    session.repository.shutdownVm(session.vmId) is OperationError
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    VMOSLogger.et("VmFloatController", "float shutdown failed vmId=%s", session.vmId, e)
                    true
                }
                if (failed) {
                    controller.host.showToast(R.string.feature_solvoza_msg_shutdown_failed)
                }
            }
        }
    }
}
