package app.vm.setup

import app.vm.model.BackupSpec
import app.vm.model.ImageSource
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.model.PluginKind
import app.vm.model.VmDisplayConfig
import device.profile.DeviceInfo

/**
 * A create request as the create coroutine names its parts: the plugins it lists are the ones to
 * enable, so the request's disabled plugins are all other kinds; autoSyncSdCard links the host's
 * SD card.
 */
@Suppress("FunctionName")
fun CreateVmRequest(
    name: String,
    imageSource: ImageSource,
    displayConfig: VmDisplayConfig?,
    screen: SolvoZaSetting,
    orientation: BackupSpec,
    refreshRate: Int?,
    capabilities: VmCapabilities?,
    fullscreenDisplay: Boolean,
    deviceInfo: DeviceInfo?,
    enabledPlugins: Set<PluginKind>,
    autoSyncSdCard: Boolean,
    hostWallpaper: Boolean,
    rotationLocked: Boolean,
): CreateVmRequest = CreateVmRequest(
    name, imageSource, displayConfig, screen, orientation, refreshRate, capabilities, fullscreenDisplay, deviceInfo,
    (PluginKind.entries.toSet() - enabledPlugins) as Set<*>, autoSyncSdCard, hostWallpaper, rotationLocked,
)
