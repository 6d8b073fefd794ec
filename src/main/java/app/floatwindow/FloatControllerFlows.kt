package app.floatwindow

import app.vm.model.ScreenRotation
import app.vm.model.VmState
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The status of the VM [vmId] (the selected id, an Int) paired with its id, as the float's status observation reads it. */
fun VmFloatController.observeStatus(vmId: Any?): Flow<Pair<Int, VmState>> {
    val id = vmId as Int
    return (host.repository as VmRepository).observeState(id).map { id to it }
}

/** The guest screen's rotation of the VM [vmId] (the selected id, an Int), as the engine's events report it. */
fun VmFloatController.observeRotation(vmId: Any?): Flow<ScreenRotation> =
    (host.engine as VmEngineFacade).repository.observeRotation(vmId as Int)
