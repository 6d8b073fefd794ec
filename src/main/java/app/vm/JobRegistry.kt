package app.vm

import app.vm.model.OperationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The tracked jobs' last states by id: running and failed ones (ResultForwarder's relay mode keeps it). */
class JobRegistry {
    val statuses = MutableStateFlow<Map<Int, OperationState>>(emptyMap())
}

/** One value a relayed job handed on. */
data class JobUpdate(val value: Any?)

/** Where the relay hands its updates. */
@Suppress("UNCHECKED_CAST")
val JobHolder.collector: FlowCollector<Any?> get() = scope as FlowCollector<Any?>
