package app.floatwindow

import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmStartCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import obvaza.DownloadTask

/**
 * The boot of VM [vmId] as a flow body, for the install's first boot: the engine's start flow
 * (VmStartCoroutine) with the boot request [task]; its states go to the collector.
 */
class BootCoroutine(
    private val owner: VmRepository,
    private val vmId: Int,
    private val task: DownloadTask,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        VmStartCoroutine(owner.lifecycle as VmLifecycleEngine, task, vmId).invoke(collector)
    }
}

/** The same boot as a body that takes its collector untyped, as the restore's flow runs it. */
@Suppress("UNCHECKED_CAST")
fun BootCoroutine(
    owner: VmRepository,
    vmId: Int,
    task: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (Any?) -> Unit = { collector -> BootCoroutine(owner, vmId, task).invoke(collector as FlowCollector<Any?>) }
