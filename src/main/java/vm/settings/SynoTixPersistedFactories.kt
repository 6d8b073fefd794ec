package vm.settings

import app.vm.model.VmCapabilities
import device.profile.DeviceInfo

/** The persisted settings with the plugin choices as any map (kept in a LinkedHashMap, in its order), as app/coroutines/ScreenSyncSuspend.kt builds them. */
fun SynoTixPersisted(
    fullscreen: Boolean,
    screen: app.vm.model.SolvoZaSetting?,
    orientation: app.vm.model.BackupSpec?,
    refreshRate: Int,
    capabilities: VmCapabilities?,
    hostSdCard: Boolean,
    plugins: Map<*, *>,
    deviceInfo: DeviceInfo?,
    hostWallpaper: Boolean,
    rotationLocked: Boolean,
): SynoTixPersisted = SynoTixPersisted(
    fullscreen, screen, orientation, refreshRate, capabilities, hostSdCard, LinkedHashMap(plugins), deviceInfo, hostWallpaper, rotationLocked,
)
