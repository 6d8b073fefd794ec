package app.dispatch

import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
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

/**
 * One collector whose behaviour is picked by kind; the four untyped fields are cast differently
 * per kind, so they must hold the matching types or emit throws ClassCastException.
 */
class FlowAction(
    val owner: Any?,
    val collector: Any?,
    val holder: Any?,
    val value: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(item: Any?) {
        when (kind) {
            0 -> {
                val acquired = item as Boolean
                val restoreState = holder as TextFieldSelectionManager
                val queue = owner as LegacyTextFieldState
                // A session starts only when the item is true and the field still has focus at
                // that moment; every other case ends the session.
                if (acquired && queue.hasFocus) {
                    startInputSession(
                        collector as TextInputService,
                        queue,
                        restoreState.value,
                        value as ImeOptions,
                        restoreState.offsetMapping
                    )
                } else {
                    endInputSession(queue)
                }
            }

            1 -> {
                val lastState = item as BackupState
                // Cancellation is checked before the state is recorded, so a cancelled collector
                // never overwrites the last state or the view model.
                currentCoroutineContext().ensureActive()
                (owner as Ref.ObjectRef<BackupState>).element = lastState
                val processStart = collector as StartupViewModel
                val request = holder as StartupRequest
                val vm = value as StartupVmIdentity
                // The in-flight map is updated only while this request is still the one stored for
                // the VM id; once a newer request replaces it, late states from this one are
                // dropped here.
                if (processStart.requestsById[vm.vmId] == request) {
                    val active = processStart.inFlightRequests
                    active.update { it + (vm to lastState) }
                }
                // The visible state is gated separately and changes only for the active request.
                if (StartupViewModel.isActiveRequest(processStart, request)) {
                    val flow = processStart.stateFlow
                    flow.value = flow.value.copy(lastState = lastState)
                }
            }

            2 -> {
                val acquired = item as Interaction
                val restoreState = owner as Ref.IntRef
                val peerCategory = collector as Ref.IntRef
                val multicall = holder as Ref.IntRef
                var claimed = false
                // Each counter counts interactions still open, rising on start and falling on end.
                // Two Press events and one Release leave 1, so isPressed stays true until the last
                // release.
                when (acquired) {
                    is PressInteraction.Press -> restoreState.element++
                    is PressInteraction.Release -> restoreState.element--
                    is PressInteraction.Cancel -> restoreState.element--
                    is HoverInteraction.Enter -> peerCategory.element++
                    is HoverInteraction.Exit -> peerCategory.element--
                    is FocusInteraction.Focus -> multicall.element++
                    is FocusInteraction.Unfocus -> multicall.element--
                }
                val currentHeld = restoreState.element > 0
                val peerHeld = peerCategory.element > 0
                val multicallHeld = multicall.element > 0
                val flow = value as DefaultDebugIndication.DefaultDebugIndicationNode
                if (flow.isPressed != currentHeld) {
                    flow.isPressed = currentHeld
                    claimed = true
                }
                if (flow.isHovered != peerHeld) {
                    flow.isHovered = peerHeld
                    claimed = true
                }
                if (flow.isFocused != multicallHeld) {
                    flow.isFocused = multicallHeld
                    claimed = true
                }
                // The node is redrawn only when at least one flag actually changed.
                if (claimed) {
                    flow.invalidateDraw()
                }
            }

            4 -> resolveFile(item as BackupState)
            else -> {
                // This local shadows the collector property, which is reached below through
                // this.collector.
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

    suspend fun resolveFile(state: BackupState) {
        (owner as suspend (BackupState) -> Any?).invoke(state)
        if (state !is BackupIdle) return
        val target = collector as Ref.ObjectRef<File?>
        val repository = (holder as RomFileResolver).repository
        // The file list is fetched in the repository scope's context, and the result is cast to
        // Iterable<File>.
        val files = withContext(
            repository.scope,
            TaskContinuation(repository, null, 13)
        ) as Iterable<File>
        val requested = value as RomCatalogEntry
        // Only a file whose name matches exactly once is taken
        target.element = files.singleOrNull { it.name == requested.buildFileName() }
    }
}
