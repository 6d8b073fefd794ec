package app.sync

import app.common.SettingsContent
import app.vm.model.Failed
import background.Diagnostics
import background.VmStateHolder
import background.VmTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [step] of VM [vmId] run as [task] (SuspendDelegate.track): the state holder the step is handed is
 * marked with the task and given an empty diagnostics context (as VmRepository makes its holders),
 * each value of the flow the step gives is mapped by [map] and handed on, and a Failed one is also reported to [diagnostics] with the holder's context, as
 * OperationFlows.track reports an operation's (a step given to it, the ROM upgrade's install, runs here).
 */
@Suppress("UNCHECKED_CAST")
internal fun trackStep(diagnostics: Diagnostics, task: VmTask, vmId: Int?, map: (Any?) -> Any?, step: (Any?) -> Any?): Flow<Any?> = flow {
    val holder = VmStateHolder()
    holder.currentTask = task
    holder.diagnostics = holder.diagnosticsContext()
    (step(holder) as Flow<Any?>).collect { value ->
        val state = map(value)
        if (state is Failed) SettingsContent.reportDiagnostics(diagnostics, vmId, task, state, holder.error, holder.diagnosticsContext())
        emit(state)
    }
}
