package app.vmcreate

import app.device.ui.DeviceInfoUiState
import app.screen.ScreenEditorState
import app.ui3.UiMessage
import app.vm.MachineJobs
import app.vm.model.BackupSpec
import app.vm.model.ErrorInfo
import app.vm.model.HostResources
import app.vm.model.RomCatalogEntry
import app.vm.model.ScreenSpec
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.setup.CreateVmProgress
import app.vm.setup.CreateVmRequest
import device.profile.DeviceInfo
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow

/** The create form under the name the Kotlin create code gives it. */
typealias FormModel = CreateForm

/** Whether the host's SD card is linked into the new VM (the form's hostSdCardLinked). */
val CreateForm.autoSyncSdCard: Boolean get() = hostSdCardLinked

/**
 * The form with the named fields changed. The Kotlin create code names some fields otherwise:
 * progress (provisionProgress), vmId (createdVmId), localImagePickerVisible (imagePickerOpen),
 * customImagePath and customImageName (localRomPath, localRomName), localImageStaging and
 * localImageStagingFailed (localRomLoading, localRomError), count and limit (cpuCores, memoryMb), deviceProfile (the
 * device section's info) and hostInfo (hostResources).
 */
fun CreateForm.copy(
    catalog: List<*> = this.catalog, sourceTab: RomSource = this.sourceTab, imagePickerOpen: Boolean = this.imagePickerOpen,
    imagePickerTab: RomSource = this.imagePickerTab, imagePickerDefaultPending: Boolean = this.imagePickerDefaultPending,
    localPickerRequest: Int = this.localPickerRequest, selectedRom: RomCatalogEntry? = this.selectedRom,
    localRomPath: String? = this.localRomPath, localRomName: String? = this.localRomName, localRomLoading: Boolean = this.localRomLoading,
    localRomError: Boolean = this.localRomError, name: String = this.name, capabilities: VmCapabilities = this.capabilities,
    fullscreenDisplay: Boolean = this.fullscreenDisplay, hostCutoutPx: Int = this.hostCutoutPx,
    hostSdCardLinked: Boolean = this.hostSdCardLinked, plugins: Set<*> = this.plugins, deviceInfo: DeviceInfoUiState = this.deviceInfo,
    deviceInfoOpen: Boolean = this.deviceInfoOpen, screen: SolvoZaSetting = this.screen, orientation: BackupSpec = this.orientation,
    orientationSheetOpen: Boolean = this.orientationSheetOpen, refreshRate: Int? = this.refreshRate, refreshRateMax: Int = this.refreshRateMax,
    refreshRateDialogOpen: Boolean = this.refreshRateDialogOpen, rotationLocked: Boolean = this.rotationLocked,
    hostWallpaper: Boolean = this.hostWallpaper, screenExpanded: Boolean = this.screenExpanded,
    screenMoreExpanded: Boolean = this.screenMoreExpanded, hostScreen: ScreenSpec? = this.hostScreen,
    editor: ScreenEditorState? = this.editor, hostResources: HostResources? = this.hostResources,
    catalogLoading: Boolean = this.catalogLoading, catalogError: ErrorInfo? = this.catalogError,
    pluginCatalogRevision: Long = this.pluginCatalogRevision, provisionProgress: CreateVmProgress? = this.provisionProgress,
    createdVmId: Int? = this.createdVmId, message: UiMessage? = this.message,
    cpuCores: Int = this.cpuCores, memoryMb: Int = this.memoryMb,
    progress: CreateVmProgress? = provisionProgress, vmId: Int? = createdVmId,
    localImagePickerVisible: Boolean = imagePickerOpen, customImagePath: String? = localRomPath,
    customImageName: String? = localRomName, localImageStaging: Boolean = localRomLoading,
    localImageStagingFailed: Boolean = localRomError, count: Int = cpuCores, limit: Int = memoryMb,
    deviceProfile: DeviceInfo? = deviceInfo.info, hostInfo: HostResources? = hostResources,
): CreateForm = CreateForm(
    catalog, sourceTab, localImagePickerVisible, imagePickerTab, imagePickerDefaultPending, localPickerRequest, selectedRom,
    customImagePath, customImageName, localImageStaging, localImageStagingFailed, name, capabilities, fullscreenDisplay,
    hostCutoutPx, hostSdCardLinked, plugins,
    // A device profile read in ends the device section's loading (DeviceInfoUiState.copy keeps every field but those two).
    if (deviceProfile === deviceInfo.info) deviceInfo
    else DeviceInfoUiState.copy(deviceInfo, deviceProfile, null, null, false, null, null, null, null, null, null, false, 0xFFFA),
    deviceInfoOpen, screen, orientation, orientationSheetOpen,
    refreshRate, refreshRateMax, refreshRateDialogOpen, rotationLocked, hostWallpaper, screenExpanded, screenMoreExpanded,
    hostScreen, editor, hostInfo, catalogLoading, catalogError, pluginCatalogRevision, progress, vmId, message, count, limit,
)

/** The VM repository's create flow under the name the create coroutine calls. */
internal fun VmRepository.create(request: CreateVmRequest): Flow<CreateVmProgress> = createVm(request)

/** A job tracked under [key] on the VM each value names (MachineJobs.trackJob), as the create coroutine runs it. */
@Suppress("UNCHECKED_CAST")
internal fun MachineJobs.runKeyed(key: String, job: Flow<Any?>, vmIdOf: (Any?) -> Any?, progressOf: (Any?) -> Any?): Flow<CreateVmProgress> =
    trackJob(key, job, vmIdOf, progressOf) as Flow<CreateVmProgress>
