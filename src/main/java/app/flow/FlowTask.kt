package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** A suspend block over a flow, picked by [kind]: 3 waits until the set of busy keys [flow] holds is empty. */
class FlowTask(private val flow: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (flow as StateFlow<Set<*>>).first { it.isEmpty() }
        else -> throw IllegalArgumentException("FlowTask kind $kind")
    }
}
