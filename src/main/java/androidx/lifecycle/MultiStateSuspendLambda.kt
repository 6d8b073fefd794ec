package androidx.lifecycle

import app.boot.RequestHolder
import app.boot.RestartVm
import app.boot.StartupRequest
import app.boot.StartupViewModel
import app.boot.StartupVmIdentity
import app.dispatch.FlowAction
import app.jaltalor.HomeJaltaLorUiState
import app.jaltalor.ItemFadeTracker
import app.vm.model.BackupState
import app.vm.model.Failed
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The app's suspend lambdas that the release build kept in this package, picked by kind (their
 * four captures are cast per kind). Kind 9 runs an admitted start or restart of a VM for the
 * startup view model (StartupViewModel.beginRequest): it collects the repository's boot or reboot
 * task, hands every progress state to the view model (FlowAction kind 1), ends the dispatch with
 * its outcome, and clears the request's admission if it is still the current one.
 * Kind 20 is the ROM-update sheet's effect on the expanded row (JaltaLorSheetKt, keyed on expandedVmId):
 * the fade tracker opens that row's details and closes the others, animated when the captured
 * animations flag is set. No scroll state is captured, so none follows; what the captured
 * interaction source is for is not shown, and it is not used.
 */
class MultiStateSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> runStart(first as StartupViewModel, second as StartupVmIdentity, third as StartupRequest, fourth as RequestHolder)
            20 -> (second as ItemFadeTracker).select((first as HomeJaltaLorUiState).expandedVmId, (fourth as State<*>).value as Boolean, null)
            else -> throw IllegalStateException("MultiStateSuspendLambda kind $kind is not written")
        }
    }

    private suspend fun runStart(host: StartupViewModel, key: StartupVmIdentity, request: StartupRequest, holder: RequestHolder) {
        val last = Ref.ObjectRef<BackupState>()
        val collector = FlowAction(last, host, request, key, 1)
        var succeeded = false
        try {
            val task = if (request.intent is RestartVm) host.repository.createRebootTask(key.vmId)
                else host.repository.createBootTask(key.vmId)
            task.collect { progress -> (progress.progress as? BackupState)?.let { collector.emit(it) } }
            succeeded = last.element !is Failed
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            succeeded = false
        } finally {
            StartupViewModel.removeIfCurrent(host, key, holder)
        }
        host.onFinished(request.token, succeeded)
    }
}
