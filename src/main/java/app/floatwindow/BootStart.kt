package app.floatwindow

import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmStartCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import obvaza.DownloadTask

/**
 * The boot of VM [vmId] as a flow body, for the install's first boot and the restore's boot: the
 * engine's start flow (VmStartCoroutine) with the boot request [task]; its states go to the collector.
 */
class BootCoroutine(
    private val owner: VmRepository,
    private val vmId: Int,
    private val task: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?) {
        VmStartCoroutine(owner.lifecycle as VmLifecycleEngine, task, vmId).invoke(collector as FlowCollector<Any?>)
    }
}
