@file:Suppress("UNUSED_PARAMETER")

package capabilities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import synotix.SettingsViewModel

/** A flow body of the settings screen's capabilities (kind 15): the screen capabilities of [vmId] as the screen repository has them. */
class CapabilityBlocks(private val repositories: Any?, private val vmId: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        check(kind == 15) { "capability block kind $kind" }
        collector.emitAll((repositories as SettingsViewModel).screenRepository.observeCapabilities(vmId))
    }
}
