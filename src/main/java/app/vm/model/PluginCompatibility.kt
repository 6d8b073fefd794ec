package app.vm.model

import app.vm2.PluginPackage

/** Whether a plugin's package fits a ROM. */
object PluginCompatibility {
    /** What each plugin kind needs of a ROM: the lowest ROM version its package names (PluginPackage.minRomVersion; 0 for any). */
    @JvmField
    val RULES: Map<PluginKind, (PluginPackage) -> Int> = PluginKind.entries.associateWith { { pkg: PluginPackage -> pkg.minRomVersion } }

    /**
     * The issue of [kind]'s package [pkg] on the ROM [romId] at [romVersion]: the ROM is older than the package
     * needs. Null when it fits, when there is no package, or when the ROM's version is not a number.
     */
    @JvmStatic
    fun check(kind: PluginKind, romId: String?, romVersion: String?, pkg: PluginPackage?): CompatibilityIssue? {
        val needed = pkg?.let { RULES[kind]?.invoke(it) } ?: return null
        val version = romVersion?.trim()?.toIntOrNull() ?: return null
        return if (version < needed) CompatibilityIssue(needed) else null
    }
}
