package app.vm2

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.ActiveState
import app.vm.model.Failed
import app.vm.model.RomCatalogEntry
import app.vm.model.VmInstance
import app.vm.setup.RestoreNewVmRequest
import app.belvanix.createSdkTask
import app.coroutines.CoroutineTask
import app.sync.SuspendDelegate as SyncSuspendDelegate
import app.runtime2.TaskRunnable
import app.core.LazyStateVisitor
import com.galtator.plus.core.vmsdk.internal.VmRestoreCoroutine
import galronix.ui.DefaultLocalsProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicReference

/**
 * Suspend bodies used by the VM restore, ROM download and backup state flows.
 */
class VmStartupContinuation {
    /**
     * Stores the emitted instance in [value] and returns true only when it is the same VM
     * (id, uuid and Android version) and its status is active.
     */
    suspend fun matchesInstance(
        value: Ref.ObjectRef<VmInstance?>,
        vmId: Int,
        instance: VmInstance,
        emitted: VmInstance?,
    ): Boolean {
        // Stored before the check, so the holder always keeps the latest emission, even one that
        // does not match.
        value.element = emitted
        // A null emission never matches. Id, uuid, Android version and an active status must all
        // hold.
        val matches = emitted != null &&
            emitted.id == vmId &&
            emitted.uuid == instance.uuid &&
            emitted.androidVersion == instance.androidVersion &&
            emitted.status.isActive()
        return matches
    }

    /**
     * Emits the wrapped "vm_restore_end" task flow built around the restore coroutine.
     */
    suspend fun restoreNewVm(
        coordinator: RestoreCoordinator,
        args: RestoreNewVmRequest,
        flow: FlowCollector<Any?>,
    ) {
        // One instance is passed to the restore coroutine, the coroutine task and the cleanup
        // step, so all three share the same setup input.
        val setupInput = BootPropertiesContinuation()
        // Starts with a null element. The state visitor and the task runnable receive this same
        // holder.
        val value = Ref.ObjectRef<Any?>()
        flow.emitAll(
            createSdkTask(
                qb.o_2(
                    qb.q_2(
                        SyncSuspendDelegate(VmRestoreCoroutine(null, args, setupInput, coordinator)),
                        CoroutineTask(setupInput, null, 12),
                    ),
                    RestoreVmCleanupStep(null, args, setupInput, coordinator),
                ),
                "vm_restore_end",
                LazyStateVisitor(value, 1),
                TaskRunnable(value, 11, args),
                DefaultLocalsProvider(6),
            ),
        )
    }

    /**
     * Emits the wrapped "rom_download_end" task flow; the download source starts as "embedded" when the
     * entry has an asset path, otherwise "network", and is updated through the validator.
     */
    suspend fun downloadRom(
        repository: RomRepository,
        manifest: RomCatalogEntry,
        flow: FlowCollector<Any?>,
    ) {
        // Starts as "embedded" only when the entry has an asset path. The validator overwrites it
        // through source::set in the upstream context chosen by flowOn, while the task runnable
        // holds the same reference.
        val source = AtomicReference("embedded".takeIf { manifest.assetPath != null } ?: "network")
        flow.emitAll(
            createSdkTask(
                qb.q_2(
                    SyncSuspendDelegate(
                        VersionValidator(
                            repository,
                            manifest,
                            source::set,
                            null,
                        ),
                    ),
                    CoroutineTask(manifest, null, 13),
                ).flowOn(repository.scope),
                "rom_download_end",
                StringMapper(4),
                TaskRunnable(source, 12, manifest),
                DefaultLocalsProvider(6),
            ),
        )
    }

    /**
     * Loads the current value into the repository's state flow, then emits that state flow.
     */
    suspend fun collectRomState(repository: RomRepository, flow: FlowCollector<Any?>) {
        val state = repository.state
        // Loaded before emitAll, so the first value collectors see is the loaded content.
        state.value = repository.content.load()
        flow.emitAll(state)
    }

    /**
     * Marks [sawActive] on a failed or active state and forwards every state except idle.
     */
    suspend fun watchBackupState(
        sawActive: Ref.BooleanRef,
        state: BackupState,
        flow: FlowCollector<Any?>,
    ) {
        // A failed state also sets the flag. Nothing here ever resets it to false.
        if (state is Failed || state == ActiveState) {
            sawActive.element = true
        }
        // Only idle states are dropped, so failed and active states still reach the collector.
        if (state !is BackupIdle) {
            flow.emit(state)
        }
    }
}
