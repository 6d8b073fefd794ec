package app.tracking

import app.common.SettingsContent
import app.sync.SuspendDelegate
import app.vm.model.Failed
import background.Diagnostics
import background.VmTask
import kotlinx.coroutines.flow.emitAll

/** The flows of VM task operations that report their failures to the diagnostics (RomUpgradeManager, the plugin install). */
object OperationFlows {

    /**
     * The flow of an [operation] of VM [vmId]: [block] (a flow-collector block, run on each collect), each value it
     * emits mapped by [toState] to the operation's state and handed on; a Failed state is also reported to
     * [diagnostics]. A step ((VmStateHolder) -> Flow, as RomUpgradeManager hands its install, app.solvoza.DispatchLambda)
     * runs as SuspendDelegate.track runs one.
     */
    @JvmStatic
    fun track(diagnostics: Diagnostics, operation: VmTask, vmId: Int?, toState: (Any?) -> Any?, block: Any): SuspendDelegate =
        SuspendDelegate {
            @Suppress("UNCHECKED_CAST")
            if (block is Function1<*, *>) return@SuspendDelegate emitAll(app.sync.trackStep(diagnostics, operation, vmId, toState, block as (Any?) -> Any?))
            SuspendDelegate(5, block).collect { value ->
                val state = toState(value)
                if (state is Failed) SettingsContent.reportDiagnostics(diagnostics, vmId, operation, state, null, null)
                emit(state)
            }
        }
}
