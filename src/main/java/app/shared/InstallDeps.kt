package app.shared

import app.vm.model.VmInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The VM repository's view of the installed VMs: the engine's instances keyed by VM id, again on
 * each change ([instances]); [romTasks] is the ROM work it hands back to the repository.
 */
class InstallDeps(
    val appScope: CoroutineScope,
    private val instances: () -> Flow<List<VmInstance>>,
    val romTasks: RomTaskHost,
) {
    fun observe(): Flow<Map<Int, VmInstance>> = instances().map { list -> list.associateBy { it.id } }
}
