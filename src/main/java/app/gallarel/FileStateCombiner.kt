/*
 * Provides the two coroutine bodies the view model launches, chosen by kind. Kind 0 combines the
 * task-progress flow with the VM identity flow, maps each pair to transfers and passes every
 * result to onTransfersChanged until cancelled. Any other kind loads the VM's items once on the
 * repository's IO dispatcher and writes them into state with isLoading cleared.
 */
package app.gallarel

import data.VmFileRepositoryImpl
import io.sentry.config.a_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FileStateCombiner(
    private val vm: GallaRelViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Which body a launch runs: 0 the transfer combination (from init), any other the item load (loadPaths). */
    private var kind = 0

    /** The release build's form, as GallaRelViewModel launches it; the completion is not kept. */
    constructor(vm: GallaRelViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(vm) {
        this.kind = kind
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) combineFileStates() else combineFileStatesWithList()
    }

    suspend fun combineFileStates() {
        val taskFlow = vm.combineTaskProgress2.observeTasks()
        val identityFlow = vm.gallaRelLoadIO2.observeIdentity(vm.vmId)

        // combine emits only after both flows have emitted once, then again whenever either emits,
        // reusing the other's latest value.
        combine(taskFlow, identityFlow) { tasks, identity ->
            vm.transfersFor(tasks, identity)
        }.collect { transfers ->
            vm.onTransfersChanged(transfers)
        }
    }

    suspend fun combineFileStatesWithList() {
        try {
            // If the repository is not this implementation the cast throws, landing in the generic
            // catch that only clears isLoading.
            val repository = vm.vmFileRepository as VmFileRepositoryImpl
            val vmId = vm.vmId
            val transferList = withContext(repository.ioDispatcher) {
                repository.loadItems(vmId)
            }
            (vm.state as kotlinx.coroutines.flow.MutableStateFlow<GallaRelUiState>).update { currentState: GallaRelUiState ->
                currentState.copy(
                    isLoading = false,
                    dataItems = transferList
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation is not handled as a load failure.
            throw exception
        } catch (exception: Exception) {
            (vm.state as kotlinx.coroutines.flow.MutableStateFlow<GallaRelUiState>).update { currentState: GallaRelUiState ->
                currentState.copy(isLoading = false)
            }
        }
    }
}
