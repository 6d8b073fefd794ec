package app.floatwindow

import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * The float's running machines (FloatStatusJob mode 2): the VM repository's instance list, its running VMs as the
 * float's machines, which CallbackAdapter kind 0 stores in the float's info.
 */

/** The holder of the repository's VM list: the repository itself. */
internal val VmRepository.stateHolder: VmRepository get() = this

/** The VM instances on each change. */
internal fun VmRepository.snapshot(): Flow<List<VmInstance>> = observeInstances()

/** The running VMs of each instance list, as the float lists them (kind 0). */
class VmListFlow(private val source: Flow<List<VmInstance>>, private val kind: Int) : Flow<List<VmFloatMachine>> {
    override suspend fun collect(collector: FlowCollector<List<VmFloatMachine>>) {
        check(kind == 0) { "VmListFlow kind $kind" }
        source.map { instances ->
            instances.filter { it.status == VmState.RUNNING }
                .map { VmFloatMachine(it.id, it.uuid, it.name, it.thumbnailPath, it.thumbnailUpdatedAtMillis) }
        }.collect(collector)
    }
}

/** The float environment's VM repository, whose instance list gives the float its running machines. */
internal val app.env.FloatEnvironment.configRepository: VmRepository get() = repository as VmRepository
