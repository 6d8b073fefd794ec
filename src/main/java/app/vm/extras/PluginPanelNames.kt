package app.vm.extras

import app.plugin.PluginSectionUiState

/** The settings editor's plugin section (rows, dialog, editable). */
typealias PluginPanelState = PluginSectionUiState

/** A plugin switched on or off in the settings editor. */
typealias PluginToggle = vmplugins.PluginToggle

/** A runtime change that a save applies with a restart: its key and the value it is set to. */
data class RestartItem(val key: Any?, val value: Boolean)
