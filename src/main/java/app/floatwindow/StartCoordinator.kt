package app.floatwindow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** A request to start VM [vmId]; [key] tells which start it is (the coordinator's active key while it is applied). */
class StartTicket(val vmId: Int, val key: Pair<*, *>)

/**
 * Start requests applied one at a time under [mutex]: a ticket waits in [queued] and, while it is [awaiting],
 * [tryApply] hands it to [apply]; [publish] puts the queue in [tickets].
 */
class StartCoordinator(private val apply: (StartTicket) -> Boolean) {
    val mutex = Mutex()
    val queued = mutableListOf<StartTicket>()
    val awaiting = mutableSetOf<StartTicket>()
    var activeKey: Pair<*, *>? = null
    val tickets = MutableStateFlow<List<StartTicket>>(emptyList())

    /** Applies the first queued ticket still awaiting; true once none is left to apply, false when [apply] refused it. */
    fun tryApply(): Boolean {
        val ticket = queued.firstOrNull { it in awaiting } ?: return true
        activeKey = ticket.key
        if (!apply(ticket)) return false
        awaiting.remove(ticket)
        queued.removeAll { it === ticket }
        return true
    }

    fun publish() {
        tickets.value = queued.toList()
    }
}
