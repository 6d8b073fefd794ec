package plugins

import app.content.ContentPlugin
import app.plugin.PluginRow
import app.plugin.PluginsViewModel
import app.vm.model.PluginInstallStatus
import device.profile.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The plugin rows for the device [deviceKey] names: one row a plugin kind of each fetched catalog,
 * not installed, with the ROM version its first package needs (none for 0).
 */
class PluginRowsFlow(
    private val source: Flow<Any?>,
    private val viewModel: PluginsViewModel,
    private val deviceKey: String,
    private val device: DeviceInfo?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { catalog ->
            val rows = (catalog as List<*>).map { it as ContentPlugin }.distinctBy { it.kind }.map {
                PluginRow(it.kind, PluginInstallStatus.NOT_INSTALLED, true, it.minRomVersion.takeIf { v -> v != 0 }, 0)
            }
            collector.emit(rows)
        }
    }
}
