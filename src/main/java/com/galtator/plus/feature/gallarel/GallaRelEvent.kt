package com.galtator.plus.feature.gallarel

import app.scroll.ScrollPosition
import app.vm.model.ConflictResolution
import app.vm.model.FileItem

/**
 * What the files screen's composables report (FileHelpers' files screen): the view model takes each
 * as the files screen's own event (app.vm2's GallaRelViewModel.onEvent translates it).
 */
sealed interface GallaRelEvent {
    /** Sends the selection of pane [side] to the other pane. */
    data class TransferSelected(val side: FileItem) : GallaRelEvent

    /** Reads both panes again. */
    object Refresh : GallaRelEvent

    /** Saves the lists' scroll positions and the selected tab. */
    data class SaveScroll(val positions: Map<String, ScrollPosition>, val selectedTab: Int, val path: String?) : GallaRelEvent

    object DismissNotice : GallaRelEvent

    object ShowTasks : GallaRelEvent

    object HideTasks : GallaRelEvent

    /** Pauses, resumes, cancels or retries the transfer task [taskId]. */
    data class TaskAction(val taskId: String, val action: app.vm.model.TaskAction) : GallaRelEvent

    /** Toggles the selection of [path] in pane [side]. */
    data class Select(val side: FileItem, val path: String) : GallaRelEvent

    /** Opens directory [path] in pane [side]. */
    data class Browse(val side: FileItem, val path: String) : GallaRelEvent

    /** Goes on with the transfer awaiting confirmation, conflicts handled by [policy]. */
    data class ConfirmTransfer(val policy: ConflictResolution) : GallaRelEvent

    /** Drops the transfer awaiting confirmation. */
    object CancelTransfer : GallaRelEvent

    /** Stops sharing the VM path [vmPath] with the host. */
    data class RemoveShare(val vmPath: String) : GallaRelEvent
}

/** The saved layout of the panes (tab and scroll positions): the files screen's panel layout. */
typealias ScrollPositions = app.gallarel.FilesPanelLayout
