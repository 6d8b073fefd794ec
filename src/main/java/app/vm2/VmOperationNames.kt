package app.vm2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/** An error that a shared subscription's producer met, handed to its subscribers as an event. */
class ErrorEvent(val error: Throwable)

/**
 * One shared subscription (VmActionRunner kind 20/21): the events its subscribers receive, how many
 * collect them, and the job that produces them (cancelled when the last subscriber leaves).
 */
class SubscriptionEntry {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    var subscribers: Int = 0
    var job: Job? = null
}

/** Exception helpers of the VM operations. */
object ExceptionHelpers {
    /** Records [suppressed] on [target], as a cleanup failure that must not hide the first error. */
    @JvmStatic
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        if (target !== suppressed) target.addSuppressed(suppressed)
    }
}

/** An operation that expires unless it finishes first (VmActionRunner kind 18). */
class PendingOperation {
    @Volatile
    var expired: Boolean = false
}

/** The time limits of pending operations: an operation whose minute is up is marked expired. */
class OperationTimeouts {
    fun expire(operation: PendingOperation) {
        operation.expired = true
    }
}
