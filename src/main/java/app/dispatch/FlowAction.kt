/*
 * Dispatches collected values to one of three routines picked by kind, reading the four untyped
 * constructor slots under different casts in each branch, so a caller must pass values whose types
 * match the chosen kind. Kind 1 records each startup backup state in a shared reference and
 * publishes it to the view model. Kind 4 hands the state to a callback and then looks up a file.
 * Every other kind combines the incoming set with a registry lookup and a snapshot before emitting
 * downstream.
 */
package app.dispatch

import app.boot.StartupRequest
import app.boot.StartupViewModel
import app.boot.StartupVmIdentity
import app.lists.ListSource
import app.mapping.TaskContinuation
import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.ListSnapshot
import app.vm.model.RomCatalogEntry
import app.vm2.RomFileResolver
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlowAction(
    val owner: Any?,
    val collector: Any?,
    val holder: Any?,
    val value: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /** [emit] under the name its frame (app.plugin.ChangeContinuation) re-enters it by. */
    suspend fun m(item: Any?) = emit(item)

    override suspend fun emit(item: Any?) {
        when (kind) {
            1 -> {
                val lastState = item as BackupState
                // The cancellation check comes before the store, so a cancelled collector never
                // overwrites the last recorded state.
                currentCoroutineContext().ensureActive()
                (owner as Ref.ObjectRef<BackupState>).element = lastState
                val processStart = collector as StartupViewModel
                val request = holder as StartupRequest
                val vm = value as StartupVmIdentity
                // The in-flight value changes only while this request is still the one registered
                // for the VM id, so a newer request for that id is left alone; update reapplies
                // the lambda if another writer changes the value first.
                if (processStart.requestsById[vm.vmId] == request) {
                    val active = processStart.inFlightRequests
                    active.update { it + (vm to lastState) }
                }
                // Only the active request changes the visible state, and copy keeps every other
                // field of the current value.
                if (StartupViewModel.isActiveRequest(processStart, request)) {
                    val flow = processStart.stateFlow
                    flow.value = flow.value.copy(lastState = lastState)
                }
            }

            4 -> resolveFile(item as BackupState)
            else -> {
                // In this branch owner is the downstream collector, collector the list source,
                // holder the registry key and value the snapshot.
                val collector = owner as FlowCollector<Any?>
                val items = item as Set<*>
                val currentItems = Triple(
                    items,
                    (this.collector as ListSource).registry.find(holder as String),
                    value as ListSnapshot
                )
                collector.emit(currentItems)
            }
        }
    }

    /**
     * The state always reaches the callback first, and the lookup runs only for an idle state, so
     * any other state leaves target unchanged.
     */
    suspend fun resolveFile(state: BackupState) {
        (owner as suspend (BackupState) -> Any?).invoke(state)
        if (state !is BackupIdle) return
        val target = collector as Ref.ObjectRef<File?>
        val repository = (holder as RomFileResolver).repository
        // The file listing runs in the repository's own scope, and this call suspends until the
        // files are returned.
        val files = withContext(
            repository.scope,
            TaskContinuation(repository, null, 13) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        ) as Iterable<File>
        val requested = value as RomCatalogEntry
        // Only a file whose name matches exactly once is taken
        target.element = files.singleOrNull { it.name == requested.buildFileName() }
    }
}
