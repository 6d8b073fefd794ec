package app.coroutines

import app.vm.model.VmStatusCode
import app.vm.setup.RestoreVmProgress
import app.vm2.InstallProgressCounters
import coroutines.VmVisualPropertySuspendArguments
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import repository.RestoreUnconfirmedException
import synotix.SettingsViewModel

/**
 * The failure steps (flow catch actions) of VmStartupContinuation's flows, picked by [kind]:
 * 12 turns a failed restore into the new VM's failed progress, 13 is the ROM download's failure step.
 * Kind 1 is the settings screen's combine step (CoroutineBridge kind 3): the screen state built from
 * the combined inputs, as coroutines/CoroutineTask.kt kind 1 builds it.
 */
class CoroutineTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    /** The settings screen's form, as CoroutineBridge launches it; the completion is not kept. */
    constructor(completion: Continuation<*>?, viewModel: SettingsViewModel, kind: Int) : this(viewModel, completion, kind)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        when (kind) {
            12 -> {
                val error = value as Throwable
                if (error is CancellationException) {
                    throw error
                }
                // Only an unconfirmed restore is reported as such; every other error is a plain restore failure.
                val type = if (error is RestoreUnconfirmedException) VmStatusCode.RESTORE_UNCONFIRMED else VmStatusCode.RESTORE_FAILED
                // The counters hold the new VM's id once it was created (null before).
                val vmId = (target as InstallProgressCounters).versionCode
                collector.emit(RestoreVmProgress(vmId, io.sentry.hints.i_2.o(type, arrayOf<Any>(), error.message, false, null, 48)))
            }
            1 -> VmVisualPropertySuspendArguments(target, null, 1).invoke(collector, value)
            13 -> VmVisualPropertySuspendArguments(target, null, 13).invoke(collector, value)
            else -> throw IllegalStateException("CoroutineTask kind $kind")
        }
        return Unit
    }
}
