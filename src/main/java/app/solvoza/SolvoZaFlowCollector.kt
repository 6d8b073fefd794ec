/*
 * Packs many small flow collectors into one class. emit switches on kind and reads first, second
 * and third as that kind's inputs through unchecked casts, so a mismatched combination throws
 * ClassCastException at the first value. Depending on kind, it pushes VM launch states and
 * progress into view-model UI state, or drives Compose state from a boolean flow, a transition or
 * back-gesture progress. Other kinds gate a downstream collector, relaunch a job for each value,
 * re-read a string set on each tick, or record diagnostics before forwarding. Kinds 4 and 6 have
 * no branch of their own and fall to the else path.
 */
package app.solvoza

import com.galtator.gcb.R
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import diagnostics.VmDiagnostics
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vmboot.BootProgressMode
import vmboot.VmBootViewModel
import vmdata.StringSetPreferences
import vmdata.VmLauncher
import vmdetail.VmDetailViewModel
import vmlaunch.VmLaunchProgress
import vmstate.VmLaunchState
import vmstate.VmRecord

/**
 * Flow collector whose behaviour is chosen by [kind]; [first], [second] and [third] hold the
 * values that the chosen behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class SolvoZaFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Reorders its arguments into the kind 5 layout: downstream becomes first, matched becomes
     * second and predicate becomes third.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(downstream, matched, predicate, 5)

    /**
     * Runs the callback in first before touching any state. Stopped and Failed mark the launch
     * finished, and each Running emission bumps launchCount and activates the display session.
     */
    suspend fun onLaunchState(state: VmLaunchState) {
        (first as suspend () -> Any?).invoke()
        val terminalReached = second as Ref.BooleanRef
        val viewModel = third as SolvoZaViewModel
        val uiState = viewModel.uiState
        // Sticky: once a terminal state has been seen, later states never reset the flag.
        terminalReached.element = terminalReached.element ||
            state is VmLaunchState.Stopped ||
            state is VmLaunchState.Running ||
            state is VmLaunchState.Failed
        if (state is VmLaunchState.Stopped || state is VmLaunchState.Failed) {
            viewModel.launchFinished = true
        }
        // Every state other than Failed clears errorMessageRes.
        uiState.update { current ->
            current.copy(
                launchState = state,
                errorMessageRes = if (state is VmLaunchState.Failed) R.string.feature_solvoza_start_failed else null,
            )
        }
        if (state is VmLaunchState.Running) {
            uiState.update { current -> current.copy(launchCount = current.launchCount + 1) }
            val displaySession = viewModel.displaySession
            displaySession.started = true
            displaySession.setActive(true)
        }
    }

    /** [emit] under the name its frame (app.vm2.HandleStateFrame) re-enters it by. */
    suspend fun handleState(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onLaunchState(value as VmLaunchState)

            1 -> {
                val launchState = value as VmLaunchState
                (first as Ref.ObjectRef<Any?>).element = launchState
                val detailViewModel = second as VmDetailViewModel
                val selectedVm = detailViewModel.selectedVm
                // With no selected VM the ids cannot match, so the detail UI state is left alone.
                if (selectedVm?.id == (third as VmRecord).id) {
                    detailViewModel.uiState.update { current -> current.copy(launchState = launchState) }
                }
            }

            2 -> {
                val launchProgress = value as VmLaunchProgress
                val launchState = launchProgress.state
                val latestProgress = first as Ref.ObjectRef<Any?>
                val progress = launchProgress.progress
                // Keeps the last known progress: 40 followed by null leaves the ref at 40.
                latestProgress.element = progress ?: latestProgress.element as Int?
                val garteMexState = (second as VmBootViewModel).uiState
                val mode = third as BootProgressMode
                // In Tracked mode a null progress keeps the current value, while other modes
                // always clear it; startingProgress is set only while Starting.
                garteMexState.update { current ->
                    current.copy(
                        progress = if (mode is BootProgressMode.Tracked) progress ?: current.progress else null,
                        launchState = launchState,
                        startingProgress = if (launchState is VmLaunchState.Starting) progress else null,
                    )
                }
            }

            3 -> {
                val enabled = value as Boolean
                // When enabled, the stored function is called with the transition's current and
                // target states; when disabled, the produced value is false.
                val source = second as androidx.compose.animation.core.Transition<Any?>
                (first as androidx.compose.runtime.ProduceStateScope<Any?>).value = if (enabled) {
                    ((third as androidx.compose.runtime.MutableState<Any?>).value as (Any?, Any?) -> Any?)(source.currentState, source.targetState) as Boolean
                } else {
                    false
                }
            }

            // Drops values while the predicate returns true; after the first false, every value is
            // forwarded without calling the predicate again. Example: the predicate value < 3 on
            // 1, 2, 5, 1 emits 5 and then 1.
            5 -> {
                val matched = second as Ref.BooleanRef
                if (matched.element) {
                    (first as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    return
                }
                matched.element = true
                (first as FlowCollector<Any?>).emit(value)
            }

            // The previous job is cancelled and joined before the next launch, so at most one
            // action runs at a time. UNDISPATCHED starts the new action at once on the emitting
            // thread, up to its first suspension.
            7 -> {
                val previousJob = first as Ref.ObjectRef<Any?>
                val job = previousJob.element as Job?
                if (job != null) {
                    job.cancel(t0.e_2())
                    job.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }

            8 -> {
                val backEvent = value as androidx.activity.BackEventCompat
                // Back progress is applied only when the list in first holds more than one entry.
                if (((first as androidx.compose.runtime.MutableState<Any?>).value as List<*>).size > 1) {
                    (second as androidx.compose.runtime.MutableState<Any?>).value = true
                    (third as androidx.compose.runtime.MutableFloatState).floatValue = backEvent.progress
                }
            }

            9 -> {
                val downstream = first as FlowCollector<Any?>
                // Only the arrival of a tick matters, not its value.
                (value as Number).toLong()
                // Each tick re-reads the set under the key in third and emits it, even when the
                // set has not changed.
                val ids = (second as StringSetPreferences).read(third as String)
                downstream.emit(ids)
            }

            else -> {
                val state = value as VmLaunchState
                // Diagnostics are recorded only for Running, but every state is forwarded to the
                // collector in third.
                if (state is VmLaunchState.Running) {
                    VmDiagnostics.record((first as VmLauncher).diagnostics, second as Int?, VmDiagnosticsContext(191))
                }
                (third as FlowCollector<Any?>).emit(state)
            }
        }
    }
}
