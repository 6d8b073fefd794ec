package app.vm

import kotlinx.coroutines.flow.FlowCollector

/** The job tracker under the name ResultForwarder's relay mode keeps its statuses by: [jobs.ScopeOwner]. */
typealias JobRegistry = jobs.ScopeOwner

/** One value a relayed job handed on. */
data class JobUpdate(val value: Any?)

/** Where the relay hands its updates. */
@Suppress("UNCHECKED_CAST")
val JobHolder.collector: FlowCollector<Any?> get() = scope as FlowCollector<Any?>
