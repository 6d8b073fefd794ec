package app.solvoza

import app.ui.event.ErrorEvent
import app.vm.model.VmResult
import app.vmlist.VmListViewModel
import com.galtator.gcb.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Starts the VM screen; a failure is only reported while this launch is still the current one.
internal suspend fun startSolvoZa(vmId: Int, launchToken: Long, launcher: SolvoZaLauncher) {
	val step = VmStartStep(vmId, launchToken, launcher)
	try {
		if (launcher.prepareStart(vmId, step)) {
			launcher.finishStart(vmId, step)
		}
	} catch (e: CancellationException) {
		// Rethrown so cancellation is not reported as a start failure.
		throw e
	} catch (e: Exception) {
		// A launch that was superseded or released fails silently.
		if (!launcher.released && launchToken == launcher.launchToken) {
			launcher.showMessage(R.string.feature_solvoza_start_failed)
		}
	}
}

// Applies the result only for the latest request; the pending id is always cleared.
internal suspend fun renameVm(viewModel: VmListViewModel, vmId: Int, name: String, requestToken: Long) {
	try {
		val repository = viewModel.repository
		val result = withContext(repository.ioDispatcher) { repository.rename(vmId, name) }
		// A result for an older request is dropped, but the finally block still runs for it.
		if (requestToken == viewModel.requestToken) {
			when (result) {
				is VmResult.Failure -> viewModel.sendEvent(ErrorEvent(result.error))
				is VmResult.Success -> viewModel.uiState.update {
					it.copy(renameTarget = null, renameText = null)
				}
			}
		}
	} finally {
		// Runs on success, failure and cancellation, so the item never stays pending.
		viewModel.pendingIds.remove(vmId)
		viewModel.setItemProgress(vmId, null)
	}
}
