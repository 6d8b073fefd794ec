package app.vm2

// The model members that app.vm2.FileHelpers reads under other names than the model classes give
// them: the files screen's state (GallaRelUiState), the status codes of a progress.

import app.gallarel.FilePaneState
import app.gallarel.FilesPanelLayout
import app.gallarel.GallaRelUiState
import app.gallarel.PendingFileTransfer
import app.ui3.UiMessage
import app.vm.model.ErrorInfo
import app.vm.model.FileItem
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode

/** The pane a transfer starts from: the active pane. */
internal val GallaRelUiState.side: FileItem get() = activePane

/** The host's pane. */
internal val GallaRelUiState.hostPane: FilePaneState get() = host

/** The VM's pane. */
internal val GallaRelUiState.vmPane: FilePaneState get() = guest

/** The panes' saved layout: tab and scroll positions. */
internal val GallaRelUiState.scroll: FilesPanelLayout get() = panelLayout

/** The screen's notice. */
internal val GallaRelUiState.notice: UiMessage? get() = message

/** The transfer waiting on the user's answer, shown as a dialog. */
internal val GallaRelUiState.dialog: PendingFileTransfer? get() = pendingTransfer

/** Whether the task sheet is open. */
internal val GallaRelUiState.showTasks: Boolean get() = tasksOpen

/** A keyed status's code. */
internal val KeyedResource.code: VmStatusCode get() = key

/** A keyed status's arguments: codes or nested statuses. */
internal val KeyedResource.details: List<*> get() = args

/** A running task's status: its stage. */
internal val RunningProgress.status: ErrorInfo get() = stage
