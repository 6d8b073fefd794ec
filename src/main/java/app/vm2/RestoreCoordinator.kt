/*
 * Restores a backup into a newly created VM while holding a single mutex, and reports progress
 * through a FlowCollector. run creates the instance, writes its setup metadata and preferences,
 * then streams the engine restore and checks the result against the created instance. The steps
 * share InstallProgressCounters, which hold the created id, the creation timestamp that the
 * metadata readback must match, and a ready flag set while the engine runs. If setup or
 * verification throws, is cancelled, or ends in a Failed terminal, the instance is discarded
 * through the repository in a non-cancellable context.
 */
package app.vm2

import background.Diagnostics
import app.common.CommonUtils
import app.cursor.VmDataStoreRepository
import app.cursor.VmMetadataStore
import app.vm.RestoreState
import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.RunningProgress
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import app.vm.setup.DeviceInfoRepository
import app.vm.setup.RestoreNewVmRequest
import app.vm.setup.RestoreVmConfiguration
import app.vm.setup.RestoreVmProgress
import app.vmos.ui.UiHelpers
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import com.galtator.plus.core.vmsdk.internal.VmSdkConfigHolder
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import obvaza.HostEnvironment
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RestoreCoordinator(
    private val lifecycle: HostEnvironment,
    private val engine: VmSdkConfigHolder,
    private val metadata: VmMetadataStore,
    private val preferences: VmDataStoreRepository,
    private val repository: VmRepository,
    private val diagnostics: Diagnostics,
    @JvmField
    val restores: RestoreState,
    private val deviceIdentity: DeviceInfoRepository?,
) {
    /**
     * Mutex is not reentrant, so a coroutine already holding restoreLock must not call run, or it
     * suspends forever.
     */
    private val lock = Mutex()

    /** The same lock, for the restore coroutine that runs the steps one by one. */
    val restoreLock: Mutex get() = lock

    /**
     * The order is fixed: verifyRestore needs the id from creation and the instance returned by
     * restoreInstance, whose uuid it compares against the restored one.
     */
    suspend fun run(
        request: RestoreNewVmRequest,
        flow: FlowCollector<RestoreVmProgress>,
    ) = lock.withLock {
        val counters = InstallProgressCounters()
        val vmId = createRestoredInstance(flow, counters)
        val expected = restoreInstance(vmId, request, counters)

        verifyRestore(flow, vmId, expected, request, counters)
    }

    suspend fun createRestoredInstance(
        flow: FlowCollector<RestoreVmProgress>,
        counters: InstallProgressCounters,
    ): Int {
        // Ids listed before creation let the check below reject a reused id; if the list holds 1
        // and 2 and create returns 2, the check fails.
        val beforeIds = lifecycle.observeEvents().first().map(VmInstance::id).toSet()
        val createResult = lifecycle.createVm()
        // Any non-success result is treated as an OperationError; a success value is read as a
        // Number, so a Long 7 becomes the Int 7.
        val createdVmId = when (createResult) {
            is OperationSuccess -> (createResult.value as Number).toInt()
            else -> error("restore target creation failed: ${(createResult as OperationError).message}")
        }
        check(createdVmId > 0 && createdVmId !in beforeIds) {
            "create returned an existing or invalid id: $createdVmId"
        }
        // Records the created id in the counters that are later passed to discardRestored.
        counters.versionCode = createdVmId
        restores.restoringVmIds.update { it + createdVmId }
        diagnostics.registerVmId(createdVmId)
        // First progress for the new id: the restore stage with no progress value, not
        // indeterminate.
        flow.emit(RestoreVmProgress(
            createdVmId,
            RunningProgress(
                stage = KeyedResource(VmStatusCode.STAGE_RESTORE, listOf()),
                progress = null,
                indeterminate = false,
            ),
        ))
        return createdVmId
    }

    /**
     * Resets runtime metadata, flags the restore in progress, requires the new instance to be
     * NOT_INSTALLED with a non-blank uuid, then writes setup metadata and preferences and returns
     * that instance.
     */
    suspend fun restoreInstance(
        vmId: Int,
        request: RestoreNewVmRequest,
        counters: InstallProgressCounters,
    ): VmInstance {
        // Set only as the last step before returning, so any exception or cancellation reaches the
        // finally block with false.
        var restored = false
        try {
            metadata.resetVmRuntime(vmId)
            metadata.setRestoreInProgress(vmId, true)

            val expected = lifecycle.waitForInstance(vmId)
                ?: throw IllegalArgumentException("new instance unreadable: $vmId")
            check(expected.id == vmId && expected.uuid.isNotBlank() && expected.status == VmState.NOT_INSTALLED) {
                "new instance identity or state mismatch: $vmId / ${expected.status}"
            }

            // The same timestamp goes into counters.lastUpdated and the stored setup;
            // verifyRestore requires the metadata readback's creationTimeMs to equal it.
            val timestamp = System.currentTimeMillis()
            counters.lastUpdated = timestamp
            metadata.writeRestoredSetup(
                vmId,
                request.name,
                timestamp,
                request.screen,
                request.orientation,
                request.refreshRate,
            )
            // A request with no configuration stores false here and skips applyBackupConfig.
            preferences.setRemoteFlag(vmId, request.configuration?.rotationLocked ?: false)
            preferences.setVmCount(vmId)
            request.configuration?.let { configuration ->
                applyBackupConfig(vmId, configuration, timestamp)
            }

            restored = true
            return expected
        } finally {
            // Roll back the half-created instance before the failure propagates.
            if (!restored) {
                // NonCancellable lets the suspending cleanup finish even when the failure is
                // itself a cancellation.
                withContext(NonCancellable) {
                    repository.discardRestored(vmId, counters)
                }
            }
        }
    }

    suspend fun verifyRestore(
        flow: FlowCollector<RestoreVmProgress>,
        vmId: Int,
        expected: VmInstance,
        request: RestoreNewVmRequest,
        counters: InstallProgressCounters,
    ) {
        // This becomes true only after every verification step succeeds. An engine failure, any
        // exception or cancellation before that leaves it false and triggers the rollback below.
        var verified = false
        try {
            // The flag is true only while the engine stream runs and is cleared once
            // loadBackupFile returns normally.
            counters.ready = true
            val terminal = loadBackupFile(flow, vmId, request)
            counters.ready = false
            // A Failed terminal is reported as not retryable and the method returns; verified
            // stays false, so the finally block still discards the instance.
            if (terminal is Failed) {
                flow.emit(RestoreVmProgress(vmId, terminal.copy(retryable = false)))
                return
            }
            // A null terminal, from an engine that emitted nothing, fails here just like any
            // non-idle terminal.
            check(terminal == BackupIdle) { "restore engine ended without a success terminal: $terminal" }

            val loaded = lifecycle.waitForInstance(vmId)
                ?: throw IllegalArgumentException("restored instance unreadable: $vmId")
            // The restored instance must keep the created uuid and be in a shut-down state before
            // its metadata is trusted.
            check(loaded.id == vmId && loaded.uuid == expected.uuid &&
                loaded.status.isShutdown()
            ) {
                "SDK reported success but identity or state mismatched: $vmId / ${loaded.status}"
            }
            check(loaded.androidVersion.isNotBlank()) {
                "restored instance has no Android version: $vmId"
            }
            diagnostics.setDiagnosticsContext(vmId, VmDiagnosticsContext().withRom(loaded.rom))
            // The in-progress flag is cleared only after the engine result and identity checks
            // have passed.
            metadata.setRestoreInProgress(vmId, false)
            val readback = metadata.observeMetadata(vmId).first()
            check(readback.vmId == vmId && readback.creationTimeMs == counters.lastUpdated) {
                "restored metadata readback mismatched: $vmId"
            }
            // Waits for the listed instance to show the same status and Android version as the one
            // just loaded.
            confirmListed(vmId, loaded)
            // Set before the final emit, so a failure while emitting BackupIdle no longer rolls
            // the instance back.
            verified = true
            flow.emit(RestoreVmProgress(vmId, BackupIdle))
        } finally {
            // Roll back the half-restored instance before the failure propagates or is reported.
            if (!verified) {
                withContext(NonCancellable) {
                    repository.discardRestored(vmId, counters)
                }
            }
        }
    }

    suspend fun applyBackupConfig(
        vmId: Int,
        configuration: RestoreVmConfiguration,
        creationTimeMs: Long,
    ) {
        // require throws IllegalArgumentException; called from restoreInstance, this leads to
        // rollback.
        require(configuration.capabilities.network.isComplete()) {
            "Backup restore proxy configuration is incomplete"
        }
        metadata.setProxyConfiguration(
            vmId,
            ErrorHelper.encodeProxyConfiguration(configuration.capabilities),
            creationTimeMs,
        )
        metadata.setAdbRemoteConnectEnabled(vmId, configuration.sharing)
        metadata.setPipEnabled(vmId, configuration.appearance)
        metadata.setSdcardSharingEnabled(vmId, configuration.hostSdCardLinked)
        // Without device info the method ends here, after the proxy and sharing settings are
        // written, and the identity repository is not needed.
        val deviceInfo = configuration.deviceInfo ?: return
        val identities = checkNotNull(deviceIdentity) {
            "Backup device identity repository is unavailable"
        }
        // An OperationError becomes an exception carrying its cause, so restoreInstance rolls
        // back.
        val result = identities.updateDeviceInfoAsResult(vmId, deviceInfo)
        if (result is OperationError) {
            throw IllegalStateException("Backup device identity could not be saved", result.cause)
        }
    }

    suspend fun confirmListed(vmId: Int, expected: VmInstance) {
        var lastListed: VmInstance? = null
        val confirmed = try {
            // Returns null after 15 seconds instead of throwing, which the null check below turns
            // into a timeout error.
            withTimeoutOrNull(15_000L) {
                // onEach records every lookup, including null while the id is absent, so the
                // timeout message shows the last observed status and version.
                lifecycle.observeEvents()
                    .map { instances -> instances.firstOrNull { it.id == vmId } }
                    .onEach { lastListed = it }
                    .filterNotNull()
                    .first { it.status == expected.status && it.androidVersion == expected.androidVersion }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown unchanged so it is not wrapped as a list read failure.
            throw error
        } catch (error: Exception) {
            throw UnexpectedStateException("list read failed: vmId=$vmId, ${error.message}")
        }
        if (confirmed == null) {
            val observed = lastListed
            throw UnexpectedStateException(
                "list confirmation timed out: vmId=$vmId, " +
                    "status=${observed?.status}, android=${observed?.androidVersion}",
            )
        }
    }

    /**
     * Each engine item is mapped to a restore state, emitted and kept; the last one is returned,
     * or null if the engine emitted nothing.
     */
    suspend fun loadBackupFile(
        flow: FlowCollector<RestoreVmProgress>,
        vmId: Int,
        request: RestoreNewVmRequest,
    ): BackupState? {
        var terminal: BackupState? = null
        engine.restoreBackup(request.source, vmId).collect {
            terminal = UiHelpers.toRestoreState(it, VmStatusCode.STAGE_RESTORE)
            flow.emit(RestoreVmProgress(vmId, terminal as BackupState))
        }
        return terminal
    }

    /** The static forms of the restore's steps that their frames re-enter. */
    companion object {
        /** [createRestoredInstance] (the ids listed before, the counters and the flow are its frame's locals). */
        @JvmStatic suspend fun requireInstalled(owner: RestoreCoordinator, flow: FlowCollector<RestoreVmProgress>, counters: InstallProgressCounters) =
            owner.createRestoredInstance(flow, counters)
        /**
         * Forwards to the instance method with the same steps and arguments.
         */
        @JvmStatic suspend fun restoreInstance(owner: RestoreCoordinator, vmId: Int, request: RestoreNewVmRequest, counters: InstallProgressCounters) =
            owner.restoreInstance(vmId, request, counters)
        @JvmStatic suspend fun verifyRestore(
            owner: RestoreCoordinator, flow: FlowCollector<RestoreVmProgress>, vmId: Int, expected: VmInstance, request: RestoreNewVmRequest,
            counters: InstallProgressCounters,
        ) = owner.verifyRestore(flow, vmId, expected, request, counters)
    }
}
