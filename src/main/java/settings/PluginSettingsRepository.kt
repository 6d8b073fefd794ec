package settings

/**
 * The plugin settings side as the catalog flow's fallback names it (vmsdk.internal.emitCatalogFallback): the
 * VM plugin settings, which app.plugin.VmChangeFlow hands to that flow's collector.
 */
typealias PluginSettingsRepository = app.plugin.VmPluginSettings
