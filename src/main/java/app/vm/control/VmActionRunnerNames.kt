package app.vm.control

import app.sync.SuspendDelegate
import app.vm.RestoreTrigger
import app.vm.setup.RestoreNewVmRequest

/** Runs a tracked restore to its end (kind 16): collects its flow, which submits the task and follows it. */
internal suspend fun SuspendDelegate.run(@Suppress("UNUSED_PARAMETER") trigger: RestoreTrigger) {
    collect { }
}

/** The restore request's id, as the restore launcher logs it. */
internal val RestoreNewVmRequest.id: String get() = requestId

/** Reads the VM list again (a new revision). */
internal fun app.vmlist.VmListViewModel.refresh() = bumpRevision()

/** The VM ids with an action under way (a delete among them), as the batch delete clears them. */
internal val app.vmlist.VmListViewModel.pendingDeletes: MutableSet<Any?> get() = pendingActions

/** Sets (or with null clears) the action under way on [vmId]. */
internal fun app.vmlist.VmListViewModel.setOperationState(vmId: Int, action: app.vmlist.VmJobKind?) = updateStatus(vmId, action)

/** An operation error's message, as a screen shows it. */
internal val app.vm.model.OperationError.error: app.vm.model.ErrorInfo get() = message

/**
 * A screen state with [message] as its notice: the VM list's transient state (its ui state holds it
 * untyped); any other state stays as it is.
 */
internal fun Any?.copy(message: app.ui3.UiMessage): Any? = when (this) {
    is app.vmlist.TransientState -> app.vmlist.TransientState.copy(this, null, null, null, null, null, message, null, null, null, 479)
    is app.gallarel.GallaRelUiState -> app.gallarel.GallaRelUiState.copy(this, null, null, false, message, null, null, false, null, null, null, null, false, 8175)
    else -> this
}

/** Changes the state behind a read-only view (the view model's ui state over its own mutable state) as [function] gives it. */
@Suppress("UNCHECKED_CAST")
internal fun qb.r0_2<*>.update(function: (Any?) -> Any?) {
    val state = a as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, function(current))) return
    }
}

/** The files view model's file service: its file repository. */
internal val app.gallarel.GallaRelViewModel.fileService: Any get() = repository

/** The dispatchers of the VM file repository's work. */
internal class FileDispatchers(val io: kotlinx.coroutines.CoroutineDispatcher)

internal val app.vm2.VmFileRepository.dispatchers: FileDispatchers get() = FileDispatchers(transferScope)

/** Reads the files screen's shared directories again. */
internal fun app.gallarel.GallaRelViewModel.reload() = loadPaths()
