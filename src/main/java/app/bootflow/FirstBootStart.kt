package app.bootflow

import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.VmStatusCode
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first boot's failure step by [kind]. Kind 3, the one the code builds (VmTaskCoroutine2's
 * first-boot kind catches its flow with it): a failure other than cancellation ends VM [vmId]'s
 * first boot as a Failed progress at FIRST_BOOT, the failure's text as its detail.
 */
class FirstBootStart(
    private val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            3 -> {
                if (error is CancellationException) throw error
                val failed = Failed(KeyedResource(VmStatusCode.START_FAILED, emptyList<Any>()), error.message, true, null, null, null, null)
                collector.emit(CreateVmProgress(InstallStage.FIRST_BOOT, failed, vmId))
            }
            else -> throw IllegalArgumentException("unknown first-boot step kind $kind")
        }
    }
}
