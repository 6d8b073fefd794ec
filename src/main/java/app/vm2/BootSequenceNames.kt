package app.vm2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.cursor.PendingProvision
import app.cursor.VmDataAccess
import app.cursor.VmMetadataStore
import app.vm.model.ErrorInfo
import app.vm.model.HostResources
import app.vm.model.RomCatalogEntry
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import obvaza.DownloadTask
import app.vm.model.KeyedResource
import app.vm.model.ProgressValue
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import app.vm.model.VmStatusCode
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import com.galtator.plus.core.vmsdk.internal.Counter
import com.galtator.plus.core.vmsdk.internal.readHostResources
import obvaza.VmDeviceEnv

// The names the install-and-boot sequence (bootSequence) and the restore's boot (RestoreJob) call
// the VM repository's boot steps by.

/** A boot step's progress: its [stage], its state ([reason]) and the VM. */
internal fun createBootState(stage: InstallStage, reason: ProgressValue, id: Int): CreateVmProgress =
    CreateVmProgress(stage, reason, id)

/** A boot step that a start check refused: its message as a failure that a retry can't mend. */
internal fun createBootState(stage: InstallStage, reason: ErrorInfo, id: Int): CreateVmProgress =
    CreateVmProgress(stage, app.vm.model.BackupFailed(reason, null, false), id)

/** A status text of [code] with its [args]. */
internal fun KeyedResource(code: VmStatusCode, args: List<Any?>): KeyedResource = KeyedResource(code, args as List<*>)

/** The install of [vmId] waiting in these preferences: its ROM and display; null when none waits. */
internal fun Preferences.toProvision(store: VmMetadataStore, vmId: Int): PendingProvision? =
    VmMetadataStore.loadPendingVm(store, this, vmId)

/** Marks [vmId]'s initial boot as required, before it boots for the first time (cleared once it completes). */
internal fun VmMetadataStore.markFirstBoot(prefs: MutablePreferences, vmId: Int) {
    prefs[VmDataAccess.bootRequiredKey(vmId)] = true
}

/** The host's reading of its free storage, as the boot's space check takes it. */
internal class HostStorageReading(private val host: Counter) {
    suspend fun collect(): HostResources = host.readHostResources()
}

/** The host reading of [host] (the app's Engine binding). */
internal fun HostInfoCollector(host: Counter): HostStorageReading = HostStorageReading(host)

/** The host's free storage in bytes; -1 when it can't be read. */
internal val HostResources.availableBytes: Long get() = availableStorageBytes

/**
 * The boot's record of whether a step fell back to its default (a setting that could not be read):
 * the same tracker the boot steps take; restored is that flag.
 */
internal typealias StartupStamp = DefaultsTracker


internal val DefaultsTracker.restored: Boolean get() = usedDefaults

/** The boot's display, the capabilities it boots with, the capabilities as configured and the fullscreen flag. */
internal data class SkinPackInfo(
    val display: VmDisplayConfig,
    val capabilities: VmCapabilities,
    val configured: VmCapabilities,
    val fullscreenDisplay: Boolean,
)

/** [VmRepository.loadDisplayConfig] with the pending install's display as the legacy display. */
internal suspend fun VmRepository.loadDisplayConfig(
    vmId: Int,
    startupStamp: DefaultsTracker,
    skinPack: () -> PendingProvision,
): SkinPackInfo {
    val boot = loadDisplayConfig(vmId, startupStamp) { _ -> skinPack().display }
    return SkinPackInfo(boot.display, boot.bootCapabilities, boot.capabilities, boot.fullscreen)
}

/** [VmRepository.loadDeviceInfo] under the boot sequence's name for the tracker. */
internal suspend fun VmRepository.loadDeviceInfo(vmId: Int, startupStamp: DefaultsTracker): VmDeviceEnv =
    loadDeviceInfo(vmId, tracker = startupStamp)

/** [VmRepository.recordWallpaper] under the boot sequence's name for the tracker. */
internal suspend fun VmRepository.recordWallpaper(vmId: Int, startupStamp: DefaultsTracker): Boolean =
    recordWallpaper(vmId, tracker = startupStamp)

/** [VmRepository.recordBootDisplay] under the boot sequence's names for its arguments. */
internal suspend fun VmRepository.recordBootDisplay(
    vmId: Int,
    display: VmDisplayConfig,
    startTimeMs: Long,
    wallpaper: Boolean,
    fs: Boolean,
    hadPendingWallpaper: Boolean,
) = recordBootDisplay(vmId, display, startTimeMs, wallpaper, fs, hadPendingWallpaper)

/** The context with [rom] as the ROM being fetched and installed (the target ROM). */
internal fun VmDiagnosticsContext.withRom(rom: RomCatalogEntry): VmDiagnosticsContext = withTargetRom(rom)

/** The context once the installed ROM first boots: the target ROM becomes the current one. */
internal fun VmDiagnosticsContext.withFirstBoot(): VmDiagnosticsContext = promoteTargetToCurrent()

/** The boot request under the restore's names for its parts. */
internal fun DownloadTask(
    instanceInfo: VmDisplayConfig,
    confirmedInfo: VmCapabilities,
    deviceEnv: VmDeviceEnv,
    hasHassRestore: Boolean,
    timeoutMs: Long,
    action: String,
): DownloadTask = DownloadTask(instanceInfo, confirmedInfo, deviceEnv, hasHassRestore, timeoutMs, action)

/** Installs [romFile] as the VM's ROM ([upgrade] over an installed one, [force] past the version check): [ensureRom]. */
internal fun com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine.installRom(vmId: Int, romFile: java.io.File, upgrade: Boolean, force: Boolean) =
    ensureRom(vmId, romFile, upgrade, force)

/** Hands each step of a ROM fetch to the boot's channel as a DOWNLOADING state; the final idle state is not sent. */
internal class RomFetchListener(
    private val repository: VmRepository,
    private val scope: kotlinx.coroutines.channels.ProducerScope<*>,
    private val vmId: Int,
) : suspend (DownloadProgress) -> Unit {
    override suspend fun invoke(progress: DownloadProgress) {
        if (progress.state is app.vm.model.BackupIdle) return
        repository.emitBootState(scope, InstallStage.DOWNLOADING, progress.state, vmId)
    }
}

/**
 * One step of the ROM install: the final idle state means the ROM is installed (true); any other
 * state goes to the boot's channel as an INSTALLING state, a failure logged first.
 */
internal suspend fun VmRepository.handleInstallStatus(
    vmId: Int,
    @Suppress("UNUSED_PARAMETER") holder: background.VmStateHolder,
    scope: kotlinx.coroutines.channels.ProducerScope<*>,
    status: app.vm.model.BackupState,
): Boolean {
    if (status is app.vm.model.BackupIdle) return true
    if (status is app.vm.model.Failed) {
        com.galtator.logger.VMOSLogger.wt("VmRepository", "ROM install step failed vmId=%s detail=%s", vmId, status.technicalDetail)
    }
    emitBootState(scope, InstallStage.INSTALLING, status, vmId)
    return false
}

/**
 * One step of the first boot: the final idle state means the VM started (true); any other state
 * goes to the boot's channel as a FIRST_BOOT state.
 */
internal suspend fun VmRepository.handleBootStatus(vmId: Int, scope: kotlinx.coroutines.channels.ProducerScope<*>, status: Any?): Boolean {
    if (status is app.vm.model.BackupIdle) return true
    emitBootState(scope, InstallStage.FIRST_BOOT, status as app.vm.model.BackupState, vmId)
    return false
}

/** A boot step with no value of its own, logged when it fails (the boot goes on): [VmRepository.bootStep]. */
internal suspend fun VmRepository.readSetting(vmId: Int, field: String, block: suspend () -> Unit) =
    bootStep(vmId, field, block)


/** The VM's instance id, as the initial plugins are keyed to it: its uuid. */
internal val app.vm.model.VmInstance.instanceId: String? get() = uuid

/** The value a ref holds, under the field name the release build gave it. */
internal val <T> kotlin.jvm.internal.Ref.ObjectRef<T>.a: T get() = element
