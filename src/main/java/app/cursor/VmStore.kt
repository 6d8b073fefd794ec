package app.cursor

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store that a VM's load phases write to (t4's runSuspendingLoadImpl and runLoadPhases): it is switched to the VM
 * before the phases run, and each phase runs on [dispatcher] and writes one of the VM's values ([values], by VM id).
 */
class VmStore(@JvmField val dispatcher: CoroutineDispatcher) : app.activation.ActivationShell {
    @Volatile
    var vmId: Int = -1
        private set

    @JvmField
    val values = ConcurrentHashMap<Int, MutableMap<String, Any>>()

    suspend fun switchTo(vmId: Int) {
        this.vmId = vmId
    }

    internal fun put(vmId: Int, name: String, value: Any) {
        values.getOrPut(vmId) { ConcurrentHashMap() }[name] = value
    }
}
