package app.relay

import app.vm.JobHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/** The keyed relay registry, under the name the relay block uses. */
typealias RelayRegistry = jobs.ScopeOwner

/** One key's relay: its job and the flow its events go to. */
typealias RelayEntry = JobHolder

/** The flow a relay's events are emitted to, and its listeners collect. */
@Suppress("UNCHECKED_CAST")
val JobHolder.events: MutableSharedFlow<Any?> get() = scope as MutableSharedFlow<Any?>

/** The last event of a relay: its flow ended, with the failure that ended it or null. */
data class RelayClosed(val failure: Throwable?)
