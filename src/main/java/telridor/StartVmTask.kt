@file:Suppress("UNUSED_PARAMETER")

package telridor

import app.ui3.TextDomain
import app.vm.model.BackupState
import app.vm.model.RawValue
import app.vm.setup.CreateVmProgress
import app.vmdetail.VmDetailViewModel
import app.vmdetail.copy
import app.vmdetail.requestGuard
import app.vmdetail.uiState
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The detail screen's start (kind 1): boots the VM, or reboots it when [restart], showing the boot's
 * progress; a newer request ([requestId] no longer current) leaves the screen's state alone.
 */
class StartVmTask(
    private val restart: Boolean, private val viewModel: VmDetailViewModel, private val requestId: Long,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vmId = viewModel.vmId
        val task = if (restart) viewModel.vmRepository.createRebootTask(vmId) else viewModel.vmRepository.createBootTask(vmId)
        try {
            task.collect { step ->
                val progress = (step as? CreateVmProgress)?.progress as? BackupState
                if (progress != null && viewModel.requestGuard.isCurrent(requestId)) {
                    viewModel.uiState.update { it.copy(backupState = progress) }
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("VmDetail", "vm start failed vmId=%s restart=%s", vmId, restart, e)
            if (viewModel.requestGuard.isCurrent(requestId)) {
                viewModel.uiState.update { it.copy(transientMessage = TextDomain(RawValue(e.message ?: e.javaClass.simpleName))) }
            }
        } finally {
            if (viewModel.requestGuard.isCurrent(requestId)) {
                viewModel.uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
