/*
 * Sends chosenPrompt for the current VM id to the engine, then updates the local state flow held
 * in c. Nothing is sent while the Boolean from e is true, and e is read again before input is
 * hidden. Cancellation passes through, any other exception leads to q with the failure string, and
 * the finally block clears isSubmitting on every path.
 */
package app.solvoza

import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StatusUpdateTask(
    private val vm: androidx.lifecycle.x0_2,
    private val showCompletedOverlay: Boolean,
    private val chosenPrompt: String,
    private val triggeredByShortcuts: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = this.vm
        try {
            if (!((vm.e as ValueSource).current() as Boolean)) {
                val vmId = ((vm.d as ValueSource).current() as Number).toInt()
                val engine = vm.b as VmEngineFacade
                if (showCompletedOverlay) {
                    engine.submitWithOverlay(vmId, chosenPrompt)
                } else {
                    engine.submit(vmId, chosenPrompt)
                }
                if (!((vm.e as ValueSource).current() as Boolean)) {
                    (vm.c as MutableStateFlow<SolvoZaLocalState>).update {
                        // With triggeredByShortcuts true no message is set; with false, messageRes
                        // becomes the submitted string.
                        it.copy(
                            isInputVisible = false,
                            isShortcutRequest = triggeredByShortcuts,
                            messageRes = if (triggeredByShortcuts) null else R.string.feature_solvoza_msg_request_submitted
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch, so a cancelled job is not reported as a failed
            // request.
            throw e
        } catch (e: Exception) {
            vm.q(R.string.feature_solvoza_msg_request_failed)
        } finally {
            (vm.c as MutableStateFlow<SolvoZaLocalState>).update { it.copy(isSubmitting = false) }
        }
    }
}
