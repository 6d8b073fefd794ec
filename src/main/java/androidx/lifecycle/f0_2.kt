package androidx.lifecycle

import app.core.SurfaceEvent
import app.events.PendingEvent
import app.json.JsonCodec
import app.sync.SuspendTask
import app.vm.model.GuestAppCrashed
import com.galtator.plus.core.model.`VmEvent$Crashed`
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.gallarel.guest
import app.gallarel.listDirectory

/**
 * Coroutine bodies of the app in one class (the release build merged them into this name of the
 * lifecycle package); [kind] picks the body, `first`..`fourth` are what it captured, and the
 * continuation that the callers hand in (always null) is not needed.
 *
 * - 4: the application's crash watch (first = the provider of the VM lifecycle events, second = the
 *   handler of a failed subscription, third = the guest app crash report, fourth = the VM crash
 *   report): every event of the stream goes to its report until the scope ends.
 * - 8: the copy button of the activation's other-methods screen (first = the clipboard, second =
 *   the text, third = the context, fourth = the confirmation): copies the text and shows the
 *   confirmation.
 * - 14: the copy button of the activation's event log (first = the clipboard, second = the text,
 *   third = the confirmation, fourth = what shows it): copies the text and hands on the confirmation.
 * - 13: an event of the analytics queue that the queue's surface filter names (first = the filter,
 *   second = the event, third = the queue's offer, fourth = its flush): the event gets the
 *   properties that the filter's task reads, is offered and the queue flushed.
 * - 10: a guest app tile's metadata (first = the app's icon, second = the context, third = the locale's
 *   language tags; the receiver is the tile's produced state): loads it through the app's guest icon loader,
 *   keeps it in the metadata cache under icon and locale, and hands the state on; without a loader the
 *   state is left as not loading.
 * - 29: the files screen's pane listing (first = the files view model, second = the pane, third = its folder,
 *   fourth = the selection it keeps; GallaRelViewModel.startPaneJob): the folder is read on the host or through the
 *   guest and the pane gets its entries; a failed read keeps the pane and shows the read failure (ActionFunction kind 27).
 * - 19: the effect of a snackbar message (first = the text, second = the host state, third = the
 *   callback once shown): shows the text and then reports it shown, so that clearing the message
 *   does not cut the snackbar short.
 *
 * - 23: VmDetailViewModel's confirmed ROM upgrade (first = the upgrade's tracked progress, second = the view model,
 *   third = the update's key): the progress is followed to its end; a failed end stays as the detail's action
 *   progress (the upgrade's failure, which blocks another request), any other end adds the key to the upgraded
 *   updates and ends the upgrade under way.
 * It is the coroutine body in the release build's form, a Function2 whose n(receiver,
 * continuation) runs the body.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class f0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : ya.e_2 {

    /** The three-value form. */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, third, null, continuation, kind)

    /** The two-value form: [second] is a suspend block run with [first] (SuspendTask kind 3's selection copy, kind -1). */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?) : this(first, second, null, null, continuation, -1)

    /** Runs the body as a coroutine of its own (withContext). */
    suspend fun runOn(receiver: Any?): Any? {
        run(receiver)
        return Unit
    }

    override fun n(p1: Any?, p2: Any?): Any? =
        suspend { run(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(receiver: Any?) {
        when (kind) {
            4 -> {
                val events = (first as javax.inject.Provider<*>).get() as Flow<Any?>
                try {
                    events.collect { event ->
                        when (event) {
                            is GuestAppCrashed -> (third as Function1<Any?, Any?>).invoke(event)
                            is `VmEvent$Crashed` -> (fourth as Function1<Any?, Any?>).invoke(event)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    (second as Function1<Any?, Any?>).invoke(e)
                }
            }
            8 -> {
                (first as ClipboardManager).setText(AnnotatedString(second as String))
                Toast.makeText(third as Context, fourth as String, Toast.LENGTH_SHORT).show()
            }
            14 -> {
                (first as ClipboardManager).setText(AnnotatedString(second as String))
                (fourth as Function1<Any?, Any?>).invoke(third)
            }
            13 -> {
                val filter = first as SurfaceEvent
                var event = second as PendingEvent
                val extra = (filter.second as SuspendTask).run()
                if (extra is Map<*, *> && extra.isNotEmpty()) {
                    val properties = JsonCodec.fromJsonMap(event.propertiesJson)
                    for ((key, value) in extra) {
                        // The caller's own properties are kept.
                        if (key != null && value != null) properties.putIfAbsent(key.toString(), value)
                    }
                    event = PendingEvent.withPropertiesJson(event, JsonCodec.toJson2(properties))
                }
                (third as Function1<Any?, Any?>).invoke(event)
                (fourth as Function0<Any?>).invoke()
            }
            19 -> {
                val text = first as String?
                if (text != null) {
                    (second as SnackbarHostState).showSnackbar(text)
                    (third as Function0<Any?>).invoke()
                }
            }
            10 -> {
                val state = receiver as androidx.compose.runtime.ProduceStateScope<Any?>
                val icon = first as app.vm.model.VmAppIcon? ?: return
                val load = galronix.ui.GuestAppMetadataCache.loader as (suspend (app.vm.model.VmAppIcon) -> app.vm.model.VmAppMetadata?)?
                val metadata = load?.invoke(icon)
                if (metadata != null) {
                    synchronized(galronix.ui.GuestAppMetadataCache.lock) {
                        (galronix.ui.GuestAppMetadataCache.entries as MutableMap<Any?, Any?>)[galronix.ui.GuestAppMetadataCacheKey(icon, third as String)] = metadata
                    }
                }
                state.value = galronix.ui.GuestAppMetadataState(metadata, false)
            }
            29 -> {
                val viewModel = first as app.gallarel.GallaRelViewModel
                val pane = second as app.vm.model.FileItem
                val path = third as String
                val selected = fourth as Set<Any?>
                val files = viewModel.repository as app.vm2.VmFileRepository
                val listing = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    files.guest.listDirectory(viewModel.vmId, pane, path)
                }
                viewModel.updatePane(pane, ya.c_2.of { state ->
                    if (listing != null) {
                        app.gallarel.FilePaneState.copy(state as app.gallarel.FilePaneState, path, listing.data.entries, selected, null, 0)
                    } else {
                        app.vmdetail.ActionFunction(27).g(state)
                    }
                })
            }
            23 -> {
                val viewModel = second as app.vmdetail.VmDetailViewModel
                val state = viewModel.transientState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                var last: Any? = null
                (first as Flow<Any?>).collect { last = it }
                val failed = last as? app.vm.model.Failed
                state.update {
                    val current = it as app.vmdetail.TransientState
                    if (failed != null) {
                        app.vmdetail.TransientState.copy(current, null, false, false, null, failed, null, null, null, 239)
                    } else {
                        app.vmdetail.TransientState.copy(current, null, false, false, null, null, null, current.upgraded + (third as String), null, 143)
                    }
                }
            }
            -1 -> (second as suspend (Any?) -> Any?).invoke(first)
            else -> throw UnsupportedOperationException("f0_2 kind $kind is not written")
        }
    }
}
