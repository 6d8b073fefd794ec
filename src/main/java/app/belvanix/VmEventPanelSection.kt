package app.belvanix

import app.gallarel.PluginDialogs
import app.plugin.PluginSectionUiState

/**
 * The VM event panel's body (VmUiKt.VmEventPanel, as s8.g1_2.a): the plugin section of the VM's settings with its
 * toggles and status dialog (PluginDialogs.PluginSection), its events handed to the panel's handler; nothing while
 * the section is not there.
 */
internal fun s8.g1_2.a(vmId: String, plugins: PluginSectionUiState?, onEvent: (Any?) -> Unit, composer: v0.f0_2, changed: Int) {
    if (plugins != null) PluginDialogs.PluginSection(plugins, ya.c_2.of(onEvent), composer, 0)
}
