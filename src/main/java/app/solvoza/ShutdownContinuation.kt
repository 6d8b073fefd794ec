/*
 * Runs session-level actions for the surface view model: forwarding session events, shutting the
 * VM down and saving a screenshot. The shutdown and screenshot functions write their outcome into
 * stateFlow, and both skip that write once the view model is cleared. The screenshot function also
 * skips it once another session has taken over.
 */
package app.solvoza

import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.OperationError
import app.dortario.SolvoZaSession
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun observeSessionEvents(viewModel: SolvoZaSurface, session: SolvoZaSession): Nothing {
    // The Nothing return type means collect never returns normally; only cancellation or an
    // exception ends it.
    session.events.collect { event -> viewModel.onSessionEvent(event) }
}

internal suspend fun shutdownVm(viewModel: SolvoZaSurface, session: SolvoZaSession) {
    try {
        val result = session.controller.shutdown(session.vmId)
        // A cleared view model gets no state update, whatever the result.
        if (viewModel.isCleared) return
        when (result) {
            is OperationSuccess -> viewModel.stateFlow.update { it.copy(isShutdown = true) }
            is OperationError -> viewModel.stateFlow.update {
                it.copy(isShuttingDown = false, messageRes = R.string.feature_solvoza_msg_shutdown_failed)
            }
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        VMOSLogger.wt("SolvoZaViewModel", "shutdown failed vmId=%s", viewModel.vmId, exception)
        // A thrown failure resets the same fields as an OperationError, so the UI can leave the
        // shutting-down state.
        viewModel.stateFlow.update {
            it.copy(isShuttingDown = false, messageRes = R.string.feature_solvoza_msg_shutdown_failed)
        }
    }
}

internal suspend fun takeScreenshot(viewModel: SolvoZaSurface, session: SolvoZaSession) {
    // Drops any earlier preview before the save starts.
    viewModel.stateFlow.update { it.copy(screenshotPreview = null) }
    val storage = viewModel.screenshotStorage
    val vmId = session.vmId
    // The save runs on the IO dispatcher; the session's vmId is captured beforehand.
    val result = withContext(Dispatchers.IO) { storage.saveScreenshot(vmId) }
    // Ignore the result once the view model is cleared or another session took over.
    if (!viewModel.isCleared && viewModel.session === session) {
        when (result) {
            is OperationSuccess -> viewModel.stateFlow.update {
                // On success, the saved-message resource and the returned value are stored
                // together in one update.
                it.copy(messageRes = R.string.feature_solvoza_msg_screenshot_saved, savedScreenshot = result.value)
            }
            is OperationError -> viewModel.showMessage(R.string.feature_solvoza_msg_screenshot_failed)
        }
    }
}
