package app.vm2

import android.content.Context
import android.net.Uri
import app.gallarel.AddShare
import app.gallarel.BrowseDestination
import app.gallarel.CacheEntry
import app.gallarel.ConfirmTransferRequest
import app.gallarel.DragState
import app.gallarel.FilesPanelLayout
import app.gallarel.GallaRelUiState
import app.gallarel.GallaRelViewModel
import app.gallarel.OpResult
import app.gallarel.OpenTasks
import app.gallarel.PanelLayoutChanged
import app.gallarel.PickedFilesHandler
import app.gallarel.RemoveShare
import app.gallarel.RotationLockContinuation
import app.gallarel.SaveContinuation
import app.gallarel.Select
import app.gallarel.TaskAction
import app.gallarel.TransferSelected
import app.scroll.ScrollPosition
import app.vm.model.InitialProgress
import app.vm.model.RunningProgress
import app.vm.model.TransferTask
import app.vm.model.VmTask
import com.galtator.plus.feature.gallarel.GallaRelEvent

// The files screen's composables (FileHelpers) on the files view model: their events as the view
// model's own, the picked files' import, the saved layout and the transfer counts.

/** Hands [event] to the view model as the files screen's own event; a task action for an unknown task is dropped. */
internal fun GallaRelViewModel.onEvent(event: GallaRelEvent) {
    val current = state.value as GallaRelUiState
    val translated: OpResult = when (event) {
        is GallaRelEvent.TransferSelected -> TransferSelected(event.side)
        GallaRelEvent.Refresh -> CacheEntry
        is GallaRelEvent.SaveScroll ->
            PanelLayoutChanged(FilesPanelLayout(event.selectedTab, current.panelLayout.permissionAsked, event.positions))
        GallaRelEvent.DismissNotice -> RotationLockContinuation
        GallaRelEvent.ShowTasks -> OpenTasks.INSTANCE
        GallaRelEvent.HideTasks -> DragState
        is GallaRelEvent.TaskAction -> {
            val task = current.taskQueue.tasks.filterIsInstance<VmTask>().firstOrNull { it.spec.id == event.taskId } ?: return
            TaskAction(task, event.action)
        }
        is GallaRelEvent.Select -> Select(event.side, event.path)
        is GallaRelEvent.Browse -> BrowseDestination(event.side, event.path)
        is GallaRelEvent.ConfirmTransfer -> ConfirmTransferRequest(event.policy)
        GallaRelEvent.CancelTransfer -> SaveContinuation
        is GallaRelEvent.RemoveShare -> RemoveShare(event.vmPath)
    }
    onEvent(translated)
}

/** Imports the files the document picker gave ([uris]) into the VM's current directory. */
internal suspend fun GallaRelViewModel.importFiles(context: Context, uris: List<Uri>) {
    PickedFilesHandler(context, uris.map { it.toString() }, this).invokeSuspend()
}

/** The saved scroll position of each list, by list name. */
@Suppress("UNCHECKED_CAST")
internal val FilesPanelLayout.positions: Map<String, ScrollPosition> get() = scrollPositions as Map<String, ScrollPosition>

/** The selected tab. */
internal val FilesPanelLayout.selectedTab: Int get() = tab

/** The directory open when the layout was saved; the layout keeps none. */
internal val FilesPanelLayout.path: String? get() = null

/** The transfers running now. */
internal val List<*>.active: List<TransferTask> get() = filterIsInstance<TransferTask>().filter { it.progress is RunningProgress }

/** The transfers waiting for their turn. */
internal val List<*>.queued: List<TransferTask> get() = filterIsInstance<TransferTask>().filter { it.progress is InitialProgress }
