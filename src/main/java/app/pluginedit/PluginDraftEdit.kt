@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.pluginedit

import app.plugin.PluginRow
import synotix.with
import vm.settings.SynoTixDraft
import vmplugins.PluginToggle

/** A settings draft edit (kind 23): the plugin of [request] switched on or off; its stored value drops the entry. */
class PluginDraftEdit(private val request: PluginToggle, private val kind: Int, private val entry: PluginRow) :
    (SynoTixDraft) -> SynoTixDraft {
    override fun invoke(draft: SynoTixDraft): SynoTixDraft {
        val plugins = LinkedHashMap(draft.plugins as Map<Any?, Any?>)
        if (request.turnOn == entry.isSelected()) plugins.remove(request.kind) else plugins[request.kind] = request.turnOn
        return draft.with(plugins = plugins)
    }
}
