package app.vmdetail

import app.vm.model.OperationResult
import app.vm2.deleteVm
import app.vmlist.VmListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * A merged coroutine body of the VM screens, picked by kind: 22 deletes each VM of [vmIds] side by
 * side (the VM list's batch delete) and gives each VM id with its result, in the order asked.
 */
class CoroutineBlock(
    private val vmIds: List<*>,
    private val viewModel: VmListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        22 -> vmIds.map { id ->
            val vmId = (id as Number).toInt()
            scope.async { Pair<Number, OperationResult>(vmId, viewModel.vmRepository.deleteVm(vmId)) }
        }.awaitAll()
        else -> throw IllegalArgumentException("CoroutineBlock kind $kind")
    }
}
