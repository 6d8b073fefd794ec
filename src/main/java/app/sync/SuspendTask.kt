/*
 * Runs one of eight suspend jobs chosen by kind, casting payload to the type that job needs, so a
 * payload of the wrong type throws ClassCastException. Kind 0 and the final branch call straight
 * into the payload. Kind 1 starts background event handling in a coroutineScope, and kinds 2, 5
 * and 6 switch dispatcher with withContext. Kind 3 passes a text selection to the backup service's
 * target, and kind 4 parks the caller until an InputBlocker resumes it.
 */
package app.sync

import android.content.Context
import app.background.BackgroundEventsBlock
import app.background.BackgroundEventsDefault
import app.backup.VmBackupService
import app.callbacks.EventCallback
import app.clipboard.SelectionCopyTask
import app.cursor.CursorReader
import app.input.InputBlocker
import app.tasks.BackgroundTask
import app.vm2.currentState
import app.vmcreate.VmCreateViewModel
import com.galtator.plus.MainApplication
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.HostInfoTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.vmlist2.PreviewTexture
import app.sync.hostInfo

class SuspendTask(val kind: Int, val payload: Any?) {

    suspend fun run(): Any? {
        return when (kind) {
            0 -> (payload as LoadNameContinuation).invoke()
            1 -> {
                val properties = (payload as MainApplication).backgroundEventProperties.get()
                // These bound references are passed on uncalled, so state and battery status are
                // read inside the block, not here.
                val stateReader = properties.activation::currentState
                val statusReader: suspend () -> Any? = properties.battery::getBatteryStatus
                val callback = EventCallback(26, properties)
                coroutineScope(
                    BackgroundEventsBlock(BackgroundEventsDefault.instance, stateReader, statusReader, callback, null)
                )
            }
            2 -> {
                // The repository's hostInfo must be a HostInfoCollector, and the task then runs on
                // that collector's own dispatcher.
                val collector = (payload as VmCreateViewModel).vmRepository.hostInfo as HostInfoCollector
                withContext(collector.dispatcher, HostInfoTask(collector, null, 4))
            }
            3 -> {
                val service = payload as VmBackupService
                service.awaitReady()
                // The selection is read only after awaitReady returns.
                val selection = VmBackupService.selection(service)
                if (selection != null) {
                    val text = selection.first
                    val range = selection.second
                    val target = service.target
                    // Nothing to hand over for an empty text or a collapsed range.
                    if (target != null && !(text.isEmpty() || range.isCollapsed)) {
                        withContext(
                            target.dispatcher,
                            androidx.lifecycle.f0_2(target, SelectionCopyTask(range, text, null, target), null)
                        )
                    }
                }
                // This flag is set whether or not anything was copied, for example when selection
                // or target is null.
                service.finished = true
                Unit
            }
            4 -> {
                val blocker = payload as InputBlocker
                // Suspends until the blocker resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    blocker.state.active.value = true
                    blocker.pending = continuation
                }
            }
            // The IO task's result is returned as is, unlike kind 6, which drops its result and
            // returns Unit.
            5 -> withContext(Dispatchers.IO, BackgroundTask(payload as Context, null, 11) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            6 -> {
                withContext(Dispatchers.Main.immediate, BackgroundTask(payload as PreviewTexture, null, 12) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                Unit
            }
            else -> {
                // Any kind not matched above, negative values included, lands here.
                val reader = payload as CursorReader
                reader.source.load()
            }
        }
    }
}
