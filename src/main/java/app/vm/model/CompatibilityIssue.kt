package app.vm.model

/**
 * Why a plugin does not fit a ROM: the ROM is older than the plugin's package needs. [messageRes] is the ROM
 * version the package needs, which the plugin row shows as its "requires ROM version" note
 * (PluginRow.requiredRomVersion).
 */
class CompatibilityIssue(@JvmField val messageRes: Int)
