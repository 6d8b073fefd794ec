package app.vmdetail

import app.ui3.UiMessage
import app.vm.model.BackupState
import app.vm.model.VmState
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.VmActionTracker

/*
 * The detail screen's state under the names its Kotlin helpers read it by (VmStateCollector,
 * VmsdkSuspendTask, DispatchCoroutine): the transient state as uiState, the action tracker as
 * requestState / requestGuard.
 */

@Suppress("UNCHECKED_CAST")
val VmDetailViewModel.uiState: MutableStateFlow<TransientState> get() = transientState as MutableStateFlow<TransientState>

val VmDetailViewModel.requestState: VmActionTracker get() = tracker

val VmDetailViewModel.requestGuard: VmActionTracker get() = tracker

/** The engine the runtime statistics are read from. */
val VmDetailViewModel.engineHolder get() = monitorRepository

/** The progress or failure of the running action. */
val TransientState.backupState: BackupState? get() = actionProgress

val TransientState.isLoading: Boolean get() = busy

val TransientState.isRefreshing: Boolean get() = shuttingDown

/** The copy the Kotlin helpers make of the transient state. */
fun TransientState.copy(
    backupState: BackupState? = actionProgress,
    isLoading: Boolean = busy,
    isRefreshing: Boolean = shuttingDown,
    transientMessage: Any? = message,
    loading: Boolean = this.loading,
): TransientState = TransientState(
    rename, isLoading, isRefreshing, transientMessage as? UiMessage, backupState, upgradingUpdate, upgraded, confirmingKey, loading
)

/** Starting, stopping, installing, upgrading or deleting. */
fun VmState.isTransitionalState(): Boolean = isTransitional()
