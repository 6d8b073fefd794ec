package app.vm2

import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig

/**
 * The display a VM boots with: the resolved [display], the capabilities handed to the boot
 * ([bootCapabilities]), the capabilities as stored ([capabilities]) and whether it runs fullscreen.
 */
data class BootDisplay(
    val display: VmDisplayConfig,
    val bootCapabilities: VmCapabilities,
    val capabilities: VmCapabilities,
    val fullscreen: Boolean,
)
