package app.backup

import androidx.compose.ui.text.TextRange
import app.clipboard.CopyTarget
import kotlinx.coroutines.CompletableDeferred

/**
 * A text selection waiting to be copied (SuspendTask kind 3): the task waits until the selection is [markReady],
 * then copies the selected part of the text to [target] and sets [finished].
 */
class VmBackupService {
    private val ready = CompletableDeferred<Unit>()

    /** The selected text and its range, when there is a selection. */
    @JvmField
    var selected: Pair<String, TextRange>? = null

    /** Where the copy goes; none, nothing is copied. */
    @JvmField
    var target: CopyTarget? = null

    /** Set once the copy task has run to its end. */
    @JvmField
    var finished: Boolean = false

    /** The selection is complete: a waiting copy goes ahead. */
    fun markReady() {
        ready.complete(Unit)
    }

    /** Suspends until [markReady]. */
    suspend fun awaitReady() {
        ready.await()
    }

    companion object {
        /** The service's selection, the text and its range. */
        @JvmStatic
        fun selection(service: VmBackupService): Pair<String, TextRange>? = service.selected
    }
}
