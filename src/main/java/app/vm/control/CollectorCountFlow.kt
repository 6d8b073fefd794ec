package app.vm.control

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The number of collectors of a state flow, as a flow (SuspendFlowAdapter kind 1 turns it into
 * "someone is watching", which starts and stops the VM list's load).
 */
class CollectorCountFlow(private val count: StateFlow<Int>) : Flow<Int> by count
