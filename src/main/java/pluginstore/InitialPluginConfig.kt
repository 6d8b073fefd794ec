package pluginstore

import app.vm.model.PluginKind

/**
 * The plugins a new VM was created with: [states] each chosen plugin on (true) or off (false), and
 * [completions] whether each one's first install has finished.
 */
data class InitialPluginConfig(val states: Map<PluginKind, Boolean>, val completions: Map<PluginKind, Boolean>)
