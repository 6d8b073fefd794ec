/*
 * Pairs a coroutine Mutex with a counter read from an EventStore's state. withLock suspends until
 * the mutex is free, while withOptionalLock never waits and passes the block whether it holds the
 * lock.
 */
package app.sync

import app.events.EventStore
import com.galtator.plus.core.vmsdk.internal.SdkSuspendBlock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(name: String) {
    val lock = Mutex()
    val counter = EventStore(10)
    val guard = SuspendDelegate(SdkSuspendBlock(2, null, 1))

    /**
     * Each read casts the state, so a state that is not an AtomicInteger throws
     * ClassCastException.
     */
    val count: Int get() = (counter.state as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T = lock.withLock { block() }

    // Runs the block with the lock only if it could be taken without waiting.
    suspend fun withOptionalLock(block: suspend (Boolean) -> Any?): Any? {
        val locked = lock.tryLock()
        try {
            return block(locked)
        } finally {
            // Only a successful tryLock is undone, so a block run without the lock never releases
            // another coroutine's hold.
            if (locked) lock.unlock()
        }
    }
}
