package app.vm2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.cursor.VmMetadataStore
import app.vm.model.BackupFailed
import app.vm.model.LocalFile
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.OperationSuccess
import app.vm.model.RemoteRom
import app.vm.model.RomCatalogEntry
import app.vm.model.RunningProgress
import app.vm.model.VmDisplayConfig
import app.vm.model.VmErrorKind
import app.vm.model.VmStatusCode
import app.vm.setup.CreateVmProgress
import app.vm.setup.CreateVmRequest
import app.vm.setup.InstallStage
import background.VmStateHolder
import background.VmTask
import com.galtator.plus.core.vmsdk.internal.EngineHost
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import io.sentry.hints.o
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import util.format.SizeAndDurationFormat

// The first steps of a VM's create (VmRepository's task runner create): the new VM's instance and
// its stored setup, among them the install that the boot sequence then runs (its pending ROM).

/**
 * Creates the VM's instance on the engine and stores its setup (name, creation time, screen,
 * orientation, refresh rate, rotation lock and its pending install); its id, or null once its failure went to
 * [scope] as [preparing] gives it.
 */
internal suspend fun VmRepository.createInstance(
    scope: ProducerScope<CreateVmProgress>,
    request: CreateVmRequest,
    preparing: (Failed) -> CreateVmProgress,
): Int? {
    val vmId = when (val created = lifecycle.createVm()) {
        is OperationSuccess -> (created.value as Number).toInt()
        else -> {
            val error = created as OperationError
            scope.send(preparing(Failed(error.message, error.cause?.message, error.retryable, null, error.kind ?: VmErrorKind.UNKNOWN)))
            return null
        }
    }
    diagnostics.registerVmId(vmId)
    metadata.writeRestoredSetup(vmId, request.name, System.currentTimeMillis(), request.screen, request.orientation, request.refreshRate)
    // The form's rotation lock, kept as a restore keeps it (the VM's flag, VmFlagKeys).
    screenRepository.savedScreens.setRemoteFlag(vmId, request.rotationLocked)
    val display = request.display ?: VmDisplayConfig.DEFAULT
    metadata.dataStore.edit { prefs -> metadata.writePendingInstall(prefs, vmId, request, display) }
    scope.send(CreateVmProgress(InstallStage.PREPARING, RunningProgress(KeyedResource(VmStatusCode.STAGE_CHECK_SPACE, listOf<Any?>()), null), vmId))
    return vmId
}

/**
 * Stores the install [vmId] waits for, as the boot sequence reads it back (VmMetadataStore.loadPendingVm):
 * a catalogue ROM with the display it boots with. A local file has no stored form there: it is installed at once.
 */
internal fun VmMetadataStore.writePendingInstall(prefs: MutablePreferences, vmId: Int, request: CreateVmRequest, display: VmDisplayConfig) {
    val source = request.source
    if (source !is RemoteRom) return
    val rom: RomCatalogEntry = source.rom
    prefs[VmMetadataStore.pendingTypeKey(vmId)] = "remote"
    prefs[VmMetadataStore.pendingRomIdKey(vmId)] = rom.romId
    prefs[VmMetadataStore.pendingRomNameKey(vmId)] = rom.name
    prefs[VmMetadataStore.pendingRomAndroidKey(vmId)] = rom.androidVersion
    prefs[VmMetadataStore.pendingRomSizeKey(vmId)] = rom.sizeBytes
    prefs[VmMetadataStore.pendingRomUrlKey(vmId)] = rom.downloadUrl
    prefs[VmMetadataStore.pendingRom64Key(vmId)] = rom.is64Bit
    prefs[VmMetadataStore.pendingRomCapsKey(vmId)] = rom.capabilities.joinToString(",") { it.name }
    prefs[VmMetadataStore.pendingRomSupportedCapsKey(vmId)] = rom.supportedCapabilities.joinToString(",") { (it as Enum<*>).name }
    prefs[VmMetadataStore.pendingRomRecommendedKey(vmId)] = rom.recommended
    rom.assetPath?.let { prefs[VmMetadataStore.pendingRomAssetKey(vmId)] = it }
    rom.sha256?.let { prefs[VmMetadataStore.pendingRomShaKey(vmId)] = it }
    prefs[VmMetadataStore.pendingRomVersionKey(vmId)] = rom.romVersion.toLong()
    rom.engine?.let { prefs[VmMetadataStore.pendingRomEngineKey(vmId)] = it.name }
    prefs[VmMetadataStore.pendingDisplayWidthKey(vmId)] = display.widthPx.toLong()
    prefs[VmMetadataStore.pendingDisplayHeightKey(vmId)] = display.heightPx.toLong()
    prefs[VmMetadataStore.pendingDisplayDpiKey(vmId)] = display.dpi.toLong()
    prefs[VmMetadataStore.pendingDisplayFpsKey(vmId)] = display.fps.toLong()
}

/**
 * The install of a local ROM file into the new VM [vmId] (a catalogue ROM goes through the boot
 * sequence instead): the host must have [required] bytes free (when it can tell), the file must
 * still be there; true once the engine installed it, else its failure went to [scope].
 */
internal suspend fun VmRepository.installLocalRom(
    scope: ProducerScope<CreateVmProgress>,
    vmId: Int,
    holder: VmStateHolder,
    source: LocalFile,
    required: Long,
): Boolean {
    val host = monitor as EngineHost
    val available = withContext(host.dispatcher) { HostInfoCollector(host).collect() }.availableBytes
    if (available in 1L until required) {
        val reason = KeyedResource(VmStatusCode.STORAGE_SHORTFALL, listOf<Any?>(SizeAndDurationFormat.formatBytes(required - available)))
        val detail = "required=" + SizeAndDurationFormat.formatBytes(required) + " available=" + SizeAndDurationFormat.formatBytes(available)
        scope.send(CreateVmProgress(InstallStage.PREPARING, BackupFailed(kind = reason, technicalDetail = detail, retryable = false), vmId))
        return false
    }
    val rom = File(source.path)
    if (!rom.isFile) {
        scope.send(CreateVmProgress(InstallStage.PREPARING, VmStatusCode.ROM_FETCH_FAILED.o(retryable = false), vmId))
        return false
    }
    holder.currentTask = VmTask.INSTALL
    var installed = false
    (lifecycle as VmLifecycleEngine).installRom(vmId, rom, false, false).collect { status ->
        if (handleInstallStatus(vmId, holder, scope, status)) installed = true
    }
    return installed
}
