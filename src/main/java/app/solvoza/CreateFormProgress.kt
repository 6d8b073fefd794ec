package app.solvoza

import app.vm.setup.CreateVmProgress
import app.vmcreate.CreateForm

/**
 * The create form with its provisioning progress and created VM id changed, under the names StateUpdater
 * kind 1 copies them by (progress = provisionProgress, vmId = createdVmId); every other field is kept.
 */
internal fun CreateForm.copy(
    progress: CreateVmProgress? = provisionProgress,
    vmId: Int? = createdVmId,
): CreateForm = CreateForm(
    catalog, sourceTab, imagePickerOpen, imagePickerTab, imagePickerDefaultPending, localPickerRequest, selectedRom,
    localRomPath, localRomName, localRomLoading, localRomError, name, capabilities, fullscreenDisplay, hostCutoutPx,
    hostSdCardLinked, plugins, deviceInfo, deviceInfoOpen, screen, orientation, orientationSheetOpen, refreshRate,
    refreshRateMax, refreshRateDialogOpen, rotationLocked, hostWallpaper, screenExpanded, screenMoreExpanded, hostScreen,
    editor, hostResources, catalogLoading, catalogError, pluginCatalogRevision, progress, vmId, message, cpuCores, memoryMb,
)
