@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package actions

import app.vm.model.VmInstance
import app.vmdetail.TransientState
import app.vmdetail.VmDetailViewModel
import app.vmdetail.VmRenameState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Opens the detail screen's rename (kind 24): the VM's name, and the other VMs' names, which a new name may not take. */
class RenameLoader(private val viewModel: VmDetailViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val instances = viewModel.vmRepository.observeInstances().first() as List<VmInstance>
        val current = instances.firstOrNull { it.id == viewModel.vmId } ?: return
        val taken = instances.filter { it.id != viewModel.vmId }.mapTo(LinkedHashSet()) { it.name }
        val state = viewModel.transientState
        while (true) {
            val value = state.value as TransientState
            // Another rename opened meanwhile: it stays.
            if (value.rename != null) return
            val next = TransientState.copy(value, VmRenameState(current.name, taken, null, false), false, false, null, null, null, null, null, 254)
            if (state.compareAndSet(value, next)) return
        }
    }
}
