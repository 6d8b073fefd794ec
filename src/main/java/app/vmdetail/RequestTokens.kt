package app.vmdetail

import java.util.concurrent.atomic.AtomicLong

/**
 * The detail model's load requests (VmReadyTask variant 1): each load takes the next token, and a load whose token
 * is no longer the newest must not touch the state.
 */
class RequestTokens {
    private val last = AtomicLong()

    /** The token of a new load, which makes every earlier one stale. */
    fun next(): Long = last.incrementAndGet()

    fun isLatest(token: Long): Boolean = last.get() == token
}
