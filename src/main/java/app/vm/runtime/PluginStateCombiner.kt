@file:Suppress("UNUSED_PARAMETER")

package app.vm.runtime

import app.plugin.PluginRow
import app.plugin.VmPluginSettings
import kotlin.coroutines.Continuation

/**
 * Combines the settings editor's plugin inputs (kind 2): the installed states, the VM's status, the
 * catalog's packages, then the stored plugin selection and initial plugins, into the section's rows.
 */
class PluginStateCombiner(private val settings: VmPluginSettings, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?, Any?, Any?, Any?) -> List<PluginRow> {
    override suspend fun invoke(states: Any?, status: Any?, entries: Any?, selection: Any?, initial: Any?): List<PluginRow> =
        settings.combineRows(states, status, entries)
}
