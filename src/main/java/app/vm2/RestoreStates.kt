package app.vm2

import app.vm.RestoreState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The ids of the VMs whose restore as a new VM runs: the restore state's set, as the coordinator updates it. */
@Suppress("UNCHECKED_CAST")
val RestoreState.restoringVmIds: MutableStateFlow<Set<Int>> get() = state as MutableStateFlow<Set<Int>>

/** The same ids, read-only, as the restore manager checks them. */
val RestoreState.inProgress: StateFlow<Set<Int>> get() = restoringVmIds

/** The same failure with another [retryable], as the coordinator reports an engine failure. */
fun app.vm.model.Failed.copy(retryable: Boolean = this.retryable): app.vm.model.Failed =
    app.vm.model.Failed(message, technicalDetail, retryable, actionHint, kind, startupGate, resumableBytes)
