package app.vm2

import app.crashreport.CrashDiagnostics
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.VmStatusCode
import app.vm.setup.DeviceInfoRepository
import device.profile.DeviceInfo
import app.vm.model.RomSummary
import app.vm.setup.RestoreVmConfiguration
import background.Diagnostics
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import com.galtator.plus.core.vmsdk.internal.BackupRestoreTask
import com.galtator.plus.core.vmsdk.internal.VmSdkConfigHolder
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update

// The services of the restore of a backup as a new VM under the names RestoreCoordinator calls.

/** The backup's sharing of the host's wallpaper. */
internal val RestoreVmConfiguration.sharing: Boolean get() = hostWallpaper

/** The backup's display appearance: fullscreen or not. */
internal val RestoreVmConfiguration.appearance: Boolean get() = fullscreenDisplay

/** The engine restore of [file] into VM [vmId], its states as they come (BackupRestoreTask). */
internal fun VmSdkConfigHolder.restoreBackup(file: File, vmId: Int): Flow<Any> =
    channelFlow { BackupRestoreTask(this).restore(file, this@restoreBackup, vmId, false) }

/**
 * Rolls back a restored VM that did not finish: deleted from the engine and its local records
 * (the delete step), and no longer marked as restoring; a failed rollback is only logged.
 */
internal suspend fun VmRepository.discardRestored(vmId: Int, @Suppress("UNUSED_PARAMETER") counters: InstallProgressCounters) {
    try {
        val result = VmTeardownCoroutine(this, vmId, 3).invoke()
        if (result is OperationError) {
            VMOSLogger.wt("RestoreCoordinator", "restored VM not discarded vmId=%s", vmId, result.cause)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        VMOSLogger.wt("RestoreCoordinator", "restored VM not discarded vmId=%s", vmId, error)
    } finally {
        restores.restoringVmIds.update { it - vmId }
    }
}

/** A new VM's diagnostics start empty, so later reports carry it (the diagnostics service is CrashDiagnostics). */
internal fun Diagnostics.registerVmId(vmId: Int) {
    (this as? CrashDiagnostics)?.putContext(vmId, VmDiagnosticsContext(0))
}

internal fun Diagnostics.setDiagnosticsContext(vmId: Int, context: VmDiagnosticsContext) {
    (this as? CrashDiagnostics)?.putContext(vmId, context)
}

/** An empty diagnostics context: no ROM known yet. */
internal fun VmDiagnosticsContext(): VmDiagnosticsContext = VmDiagnosticsContext(0)

/** The context with [rom] as the VM's current ROM: its name, Android version and bitness. */
internal fun VmDiagnosticsContext.withRom(rom: RomSummary): VmDiagnosticsContext =
    VmDiagnosticsContext.`copy$default`(this, rom.name, rom.androidVersion, if (rom.is64Bit) "64" else "32", null, null, null, null, 184)

/**
 * Stores [info] as the restored VM's device identity (the identity service is VmDeviceInfoProvider):
 * success, or an error when a newer identity is stored.
 */
internal suspend fun DeviceInfoRepository.updateDeviceInfoAsResult(vmId: Int, info: DeviceInfo): OperationResult =
    if ((this as VmDeviceInfoProvider).persistDeviceInfo(vmId, info, "restore")) {
        OperationSuccess(Unit)
    } else {
        io.sentry.hints.i_2.n(VmStatusCode.DEVICE_INFO_UNAVAILABLE, arrayOf<Any>(), null, false, 28)
    }
