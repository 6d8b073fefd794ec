package vmplugins

import app.vm.model.PluginKind

/** A plugin operation the plugin dialogs show while it runs. */
interface PluginOperation

/** A plugin switched on ([turnOn]) or off. */
data class PluginToggle(@JvmField val kind: PluginKind, @JvmField val turnOn: Boolean) : PluginOperation

/** A plugin row of the plugin screens. */
typealias PluginRow = app.plugin.PluginRow
