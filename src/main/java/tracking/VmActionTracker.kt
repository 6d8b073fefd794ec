package tracking

import app.vmdetail.PendingAction

/**
 * The detail screen's VM actions: the last request id, the pending action, how many status reads
 * came in and the last status read.
 */
class VmActionTracker {
    @JvmField
    var requestSeq: Long = 0L

    @JvmField
    var pending: PendingAction? = null

    @JvmField
    var baseline: Int = 0

    @JvmField
    var state: Any? = null

    /** The status read count, under the name the reads bump it by. */
    var read: Int
        get() = baseline
        set(value) { baseline = value }

    var lastState: Any?
        get() = state
        set(value) { state = value }

    val attempt: PendingAction? get() = pending

    /** Whether [requestId] is still the newest request (a finished older one must not touch the state). */
    fun isCurrent(requestId: Long): Boolean = requestSeq == requestId

    /** Whether [requestId] is still tracked (the newest request), as the status updates check it. */
    fun contains(requestId: Long): Boolean = isCurrent(requestId)
}
