package obvaza

import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig

/**
 * One boot of a VM as the engine is asked for it: the display and capabilities it boots with, its
 * device identity, whether it shows the host's wallpaper, how long the boot may take and which boot
 * it is ("first" for the boot after install, else the caller's action).
 */
data class DownloadTask(
    val display: VmDisplayConfig,
    val capabilities: VmCapabilities,
    val deviceInfo: VmDeviceEnv,
    val wallpaper: Boolean,
    val timeoutMs: Long,
    val phase: String,
) {
    /** The capabilities and the wallpaper flag under the names the boot snapshot reads them by (its property info's inputs). */
    val propertyStore: VmCapabilities
        get() = capabilities

    val propertyConfig: Boolean
        get() = wallpaper
}
