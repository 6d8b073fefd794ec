package app.vm2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.common.SettingsContent
import app.cursor.ToggleSuspend
import app.vm.RestoreState
import background.Diagnostics
import background.VmTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The names the VM teardown (delete and shutdown) runs through.

private val exclusiveLocks = ConcurrentHashMap<Int, Mutex>()

/**
 * Runs [block] alone for [vmId]: a delete and a shutdown of one VM never overlap ([task] names the
 * operation that waits); different VMs run side by side.
 */
internal suspend fun <T> SettingsContent.Companion.runExclusive(
    @Suppress("UNUSED_PARAMETER") diagnostics: Diagnostics,
    vmId: Int,
    @Suppress("UNUSED_PARAMETER") task: VmTask,
    block: suspend () -> T,
): T = exclusiveLocks.getOrPut(vmId) { Mutex() }.withLock { block() }

/** The ids of the VMs being restored. */
@Suppress("UNCHECKED_CAST")
internal val RestoreState.vmIds: MutableStateFlow<Set<Int>> get() = state as MutableStateFlow<Set<Int>>

/**
 * One VM operation of the teardown and boot, by kind: 10 deletes the VM (engine, confirmed removal,
 * local records), 13 shuts it down through the SDK, 14 records that its initial boot completed.
 */
internal class VmOperationBlock(private val repository: VmRepository, private val vmId: Int, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        10 -> VmTeardownCoroutine(repository, vmId, 3).invoke()
        13 -> VmTeardownCoroutine(repository, vmId, 4).invoke()
        14 -> repository.metadata.dataStore.edit(
            ToggleSuspend(repository.metadata.store, vmId, null, 1) as suspend (MutablePreferences) -> Unit,
        )
        else -> throw IllegalArgumentException("VmOperationBlock kind $kind")
    }
}

/**
 * Deletes VM [vmId]: refused while a restore of it is unfinished, otherwise alone for the VM (no
 * shutdown at the same time), from the engine, then its local records once the engine confirms it gone.
 */
suspend fun VmRepository.deleteVm(vmId: Int): app.vm.model.OperationResult =
    VmTeardownCoroutine(this, vmId, 1).invoke() as app.vm.model.OperationResult
