package app.helpers

import app.belvanix.SuspendFlow
import app.belvanix.createSdkTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** [flow] run as the SDK task [name] (see createSdkTask): [block] reads each value's state, [before] and [afterSuccess] run around it. */
@Suppress("UNCHECKED_CAST")
fun traceFlow(
    flow: Flow<Any?>,
    name: String,
    block: (Any?) -> Any?,
    before: () -> Any?,
    afterSuccess: () -> Any?,
): SuspendFlow = SuspendFlow { collector ->
    (collector as FlowCollector<Any?>).emitAll(createSdkTask(flow, name, block, before, afterSuccess))
}
