package app.coroutines

import app.vm.model.VmInstance
import app.vmlist.InstanceRead
import app.vmlist.VmListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to [downstream] in the form [kind] picks, for its owner, as
 * the VM list's instances job builds it (downstream, kind, owner): kind 13 turns the engine's VM
 * list into a loaded [InstanceRead] and keeps it as the list the owner's next load starts from.
 */
class CollectorSwitch(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
    private val owner: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            13 -> {
                val instances = value as List<VmInstance>
                (owner as VmListViewModel).initialItems = instances
                // Flags 6: loaded, no error.
                downstream.emit(InstanceRead(instances, null, 6))
            }
            else -> throw IllegalArgumentException("CollectorSwitch kind $kind")
        }
    }
}
