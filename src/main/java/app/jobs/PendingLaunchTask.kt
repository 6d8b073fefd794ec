@file:Suppress("UNUSED_PARAMETER")

package app.jobs

import app.belvizo.SingleVmFreedBytes
import app.ui3.TextDomain
import app.vm.model.OperationError
import app.vm.model.VmStatusCode
import app.vm2.VmTeardownCoroutine
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import synotix.SettingsViewModel
import synotix.applying
import synotix.copy

/**
 * The settings editor's confirmed delete (kind 25): deletes the VM of [target] through the
 * repository's teardown; the result is recorded as the deleted VM, or a failure as the message.
 */
class PendingLaunchTask(
    private val viewModel: SettingsViewModel, private val target: SingleVmFreedBytes, completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val result = try {
            VmTeardownCoroutine(viewModel.vmRepository, target.vmId, 3)()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SynoTix", "vm delete failed vmId=%s", target.vmId, e)
            io.sentry.hints.i_2.n(VmStatusCode.DELETE_VM_FAILED, arrayOf(), e)
        }
        viewModel.uiState.update {
            if (result is OperationError) it.copy(applying = false, message = TextDomain(result.message))
            else it.copy(applying = false, loadedInstance = target)
        }
    }
}
