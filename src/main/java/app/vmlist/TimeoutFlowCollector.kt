/*
 * Adapts flows of VM setup and backup progress, and kind fixes both what the shared fields hold
 * and what emit does. Kind 0 watches CreateVmProgress: it marks completion when the DONE stage
 * goes idle, records first-boot failures in the view model's TransientState and shows any failure
 * message as progress. Kind 1 records diagnostics whenever a BackupState goes idle and then
 * forwards it. Kind 2 forwards backup states but replaces running progress with the stored one,
 * and on idle it waits for the initial plugins before emitting.
 */
package app.vmlist

import app.ui3.TextDomain
import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.Failed
import app.vm.model.RunningProgress
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import app.vm2.VmInitialSettings
import app.vm2.VmRepository
import app.solvoza.TaskCoroutine
import background.AddressUtil
import background.VmStateHolder
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** One of three collectors, chosen by [kind]. */
class TimeoutFlowCollector : FlowCollector<Any?> {

    /**
     * Set once by each constructor: 0 for the creation watcher, 1 for the diagnostics recorder and
     * 2 for the plugin check; any other value also runs the plugin check.
     */
    val kind: Int
    /**
     * Holds the VM id in kinds 0 and 2; kind 1 passes it to recordDiagnostics as its second
     * argument.
     */
    val requestId: Int
    val collector: Any?
    val extra: Any?
    val target: Any?

    constructor(completed: Ref.BooleanRef, failureMessage: String?, viewModel: VmListViewModel, vmId: Int) {
        this.kind = 0
        this.collector = completed
        this.extra = failureMessage
        this.target = viewModel
        this.requestId = vmId
    }

    constructor(repository: VmRepository, vmId: Int, stateHolder: VmStateHolder, downstream: FlowCollector<Any?>) {
        this.kind = 1
        this.collector = repository
        this.requestId = vmId
        this.extra = stateHolder
        this.target = downstream
    }

    constructor(
        downstream: FlowCollector<Any?>,
        settings: VmInitialSettings,
        vmId: Int,
        runningProgress: RunningProgress,
    ) {
        this.kind = 2
        this.collector = downstream
        this.extra = settings
        this.requestId = vmId
        this.target = runningProgress
    }

    /**
     * Forwards [state] downstream. A success first waits up to two minutes for the initial
     * plugins; a failure reported there is emitted instead of the success.
     */
    suspend fun forwardWithPluginCheck(state: BackupState) {
        val originalProgress = target as RunningProgress
        val nextCollector = collector as FlowCollector<Any?>
        // Running progress is swapped for the stored RunningProgress, and other non-idle states
        // pass through unchanged.
        if (state !is BackupIdle) {
            if (state is RunningProgress) {
                nextCollector.emit(originalProgress)
            } else {
                nextCollector.emit(state)
            }
        } else {
            val settings = extra as VmInitialSettings
            val guardedCollector = TaskCoroutine(nextCollector, originalProgress, null, 16)
            // Waits up to 120,000 ms; a non-null Failed result is emitted in place of the idle
            // state.
            val failure =
                settings.finalizeInitialPlugins(requestId, 120_000L, guardedCollector) as Failed?
            nextCollector.emit(failure ?: state)
        }
    }

    suspend fun collectWithTimeout(state: BackupState) = forwardWithPluginCheck(state)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val progress = value as CreateVmProgress
                val viewModel = target as VmListViewModel
                val stage = progress.stage
                val state = progress.progress
                // Both conditions are needed, because only an idle state at the DONE stage counts
                // as completed.
                if ((stage == InstallStage.DONE) && (state is BackupIdle)) {
                    val completed = collector as Ref.BooleanRef
                    completed.element = true
                }
                if ((stage == InstallStage.FIRST_BOOT) && (state is Failed)) {
                    val failureMessage = extra as String?
                    if (failureMessage != null) {
                        val uiState = viewModel.uiState
                        val vmId = requestId
                        while (true) {
                            val currentState = uiState.value
                            // The cast assumes the screen state is a TransientState while VM
                            // creation runs; any other state throws here.
                            val transientState = currentState as TransientState
                            val failures = transientState.firstBootFailures
                            val next =
                                transientState.copy(
                                    firstBootFailures =
                                        failures + Pair(vmId, FirstBootFailure(failureMessage, state)),
                                )
                            // Retries from the latest value until the swap lands, so concurrent
                            // updates to uiState are not lost.
                            if (uiState.compareAndSet(currentState, next)) {
                                break
                            }
                        }
                    }
                }
                // Runs for every Failed state at any stage, after the first-boot record has been
                // made.
                if (state is Failed) {
                    viewModel.setProgress(TextDomain(state.message))
                }
            }
            1 -> {
                val progress = value as BackupState
                if (progress is BackupIdle) {
                    val monitor = collector as VmRepository
                    val toolsVersion = requestId
                    val diagnosticsContext: VmDiagnosticsContext =
                        (extra as VmStateHolder).diagnosticsSource.currentContext()
                    // Diagnostics are recorded before the idle state is forwarded, using the
                    // context read at that moment.
                    AddressUtil.recordDiagnostics(monitor.diagnostics, toolsVersion, diagnosticsContext)
                }
                val nextCollector = target as FlowCollector<Any?>
                nextCollector.emit(progress)
            }
            else -> forwardWithPluginCheck(value as BackupState)
        }
    }
}
