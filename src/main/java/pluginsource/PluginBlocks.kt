@file:Suppress("UNUSED_PARAMETER")

package pluginsource

import app.vm2.PluginManager2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow body of the plugin manager (kind 27): the plugin catalog fetched again for the device [deviceKey] names. */
class PluginBlocks(private val repository: PluginManager2, private val deviceKey: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        check(kind == 27) { "plugin block kind $kind" }
        collector.emit(repository.packages.step())
    }
}
