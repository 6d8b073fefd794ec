package app.vm2

import app.sync.SuspendDelegate
import app.vm.model.VmInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

/**
 * The VM table that the repository keeps (VmRepository.stateHolder), as the VM detail screen reads it: its
 * instances, each change a new list.
 */
class VmPersistedState(private val lifecycle: app.telsaro.VmLifecycle) {
    /** The VMs' instances as they change (the detail screen's ROM update check combines them with the catalog). */
    fun persistedState(): SuspendDelegate = SuspendDelegate { emitAll(lifecycle.observeEvents()) }

    /** The VMs' instances as they change (the storage overview and the float window's running machines). */
    fun snapshot(): Flow<List<VmInstance>> = lifecycle.observeEvents()
}
