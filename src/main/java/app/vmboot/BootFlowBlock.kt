package app.vmboot

import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmStartCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import obvaza.DownloadTask

/** The boot of [vmId] with [config] as a flow body (kind 1): the engine's start flow, its states to the collector. */
class BootFlowBlock(
    private val engine: VmLifecycleEngine,
    private val vmId: Int,
    private val config: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = when (kind) {
        1 -> VmStartCoroutine(engine, config, vmId).invoke(collector)
        else -> throw IllegalArgumentException("BootFlowBlock kind $kind")
    }
}
