package app.settings

/** The per-VM plugin settings store (initial plugin states and completions), as app/coroutines/SuspendBlock.kt kind 1 names it; app.cursor.PluginSettings hands it in. */
typealias SettingsStore = device.PluginStateHolder
