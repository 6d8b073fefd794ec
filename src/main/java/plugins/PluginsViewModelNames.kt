package plugins

/** The plugins screen's view model, as coroutines/CoroutineTask.kt names it. */
typealias PluginsViewModel = app.plugin.PluginsViewModel
