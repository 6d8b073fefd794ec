package app.floatwindow

import app.obvaza.VmBootConfig
import app.vm2.VmRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A VM's boot as the boot sequence and the restore collect it: the statuses of
 * [bootWithPlugins] for [vmId] with [config].
 */
class BootCoroutine(
    private val repository: VmRepository,
    private val vmId: Int,
    private val config: VmBootConfig,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The restore's form; the completion is not kept. */
    constructor(repository: VmRepository, vmId: Int, config: VmBootConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(repository, vmId, config)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.bootWithPlugins(vmId, config))
    }
}
