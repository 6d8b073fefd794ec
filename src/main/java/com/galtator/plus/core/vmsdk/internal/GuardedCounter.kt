/*
 * Runs suspend blocks one at a time behind one mutex and counts the runs, so a block can be made
 * to run only if no run has started since the count was read.
 */
package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GuardedCounter {

    private val mutex = Mutex()
    private var count = 0L

    suspend fun runIfCountMatches(expected: Long, block: suspend () -> Unit) {
        mutex.withLock {
            if (count == expected) {
                block()
            }
        }
    }

    suspend fun readCount(): Long = mutex.withLock { count }

    /** [incrementAndRun] under the name its frame (SuspendCallContinuation) re-enters it by. */
    suspend fun runTask(block: suspend () -> Unit) = incrementAndRun(block)

    /**
     * The block runs while the lock is held, so it must not call this counter again, because Mutex
     * is not reentrant and the call would suspend forever.
     */
    suspend fun incrementAndRun(block: suspend () -> Unit) {
        mutex.withLock {
            count += 1
            block()
        }
    }
}
