/*
 * Buffers events in memory, moves them into an SQLite-backed store in batches and uploads them
 * from there. drainQueue inserts up to 50 queued events at a time, caps the store at 2000 rows and
 * wakes the uploader through the signal channel. uploadPending sends stored events in order,
 * deletes the delivered or abandoned ones, then waits for a signal or a timeout. Both loops repeat
 * until the scope is cancelled.
 */
package app.events

import app.diskcache.DispatchingFunction
import app.solvoza.LambdaDispatcher
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong

class EventQueue(val store: EventStore, val scope: CoroutineScope, val uploader: LambdaDispatcher, val logger: DispatchingFunction) {

    @JvmField
    val pendingQueue: ConcurrentLinkedQueue<PendingEvent> = ConcurrentLinkedQueue()
    /**
     * Counts Retry results per event id. The map lives only in memory, so counts start over when
     * the process restarts, and an entry is removed once its event is deleted.
     */
    val retryCounts: ConcurrentHashMap<Long, Int> = ConcurrentHashMap()
    /**
     * The channel is conflated, so any number of trySend calls between receives leave one pending
     * wake-up and never suspend the sender.
     */
    @JvmField
    val signal: Channel<Unit> = Channel(Channel.CONFLATED)
    @JvmField
    val sequence: AtomicLong = AtomicLong(0L)
    /** [sequence] under the name the queue's flush (galronix.ui.ActionDispatcher kind 3) raises it by. */
    @JvmField
    val pendingCount: AtomicLong = sequence
    @Volatile var flushing: Boolean = false
    /** Set once EventQueueClient.start has launched the drain and upload jobs, so they run once. */
    @JvmField
    var started: Boolean = false
    /**
     * Holds the sequence value read at the start of the last batch that emptied the queue.
     * drainQueue signals the uploader only while sequence is above it.
     */
    var lastCount: Long = 0L

    // Keeps at most 2000 stored events by dropping the oldest ones.
    @Throws(IOException::class)
    fun trimStore() {
        val count = store.countEvents()
        // For example, with 2030 stored rows the excess is 30, and the 30 lowest ids are deleted.
        if (count > 2000) {
            val excess = count - 2000
            val dropped = if (excess <= 0) {
                0
            } else {
                val db = (store.state as EventsDbHelper).writableDatabase
                db.execSQL("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id ASC LIMIT $excess)")
                // changes() reports the rows removed by the DELETE just run on this connection, so
                // dropped is the real deletion count.
                db.rawQuery("SELECT changes()", null).use { cursor ->
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                }
            }
            if (dropped > 0) {
                VMOSLogger.wt("EventApi", org.bouncycastle.jcajce.provider.digest.a_2.j("event queue over limit, dropped oldest count=", dropped))
                logger.invoke(dropped)
            }
        }
    }

    suspend fun uploadPending() {
        while (scope.isActive) {
            val pending = runCatching { this.store.queryEvents() }.getOrElse {
                VMOSLogger.wt("EventApi", "read pending events failed", it)
                emptyList()
            }
            if (pending.isEmpty()) {
                // Waits up to two minutes for a drainQueue signal. A timeout just returns null,
                // and the loop reads the store again.
                withTimeoutOrNull(120_000L, FlushContinuation(this, 0))
                continue
            }

            val toDelete = ArrayList<StoredEvent>(pending.size)
            for (event in pending) {
                if (!scope.isActive) break
                // An exception from the uploader counts as a Retry, so it goes through the same
                // three-attempt limit.
                val result = runCatching { uploader.invoke(event) as SendResult }.getOrElse {
                    VMOSLogger.wt("EventApi", "upload threw event=%s", event.name, it)
                    SendResult.Retry
                }
                when (result.ordinal) {
                    0, 1 -> {
                        toDelete.add(event)
                        retryCounts.remove(event.id)
                    }
                    // Trace: the first Retry stores 1 and the second stores 2. The third gives
                    // tries 3, which is not below 3, so the event is deleted. Breaking on a kept
                    // retry ends this pass, so later events wait behind it and keep their order.
                    2 -> {
                        val tries = (retryCounts[event.id] ?: 0) + 1
                        if (tries < 3) {
                            retryCounts[event.id] = tries
                            break
                        } else {
                            VMOSLogger.wt("EventApi", "event dropped after 3 retries event=" + event.name)
                            toDelete.add(event)
                            retryCounts.remove(event.id)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            if (toDelete.isNotEmpty()) {
                runCatching {
                    store.deleteEvents(toDelete)
                }.onFailure { VMOSLogger.wt("EventApi", "delete uploaded events failed count=%s", toDelete.size, it) }
            }
            val remaining = runCatching { store.countEvents() }.getOrDefault(0)
            // Polls again after 20 seconds while events remain, or after two minutes when none
            // remain or the count fails, unless a signal arrives first.
            withTimeoutOrNull(if (remaining > 0) 20_000L else 120_000L, FlushContinuation(this, 0))
        }
    }

    suspend fun drainQueue() {
        while (scope.isActive) {
            val startEmpty = pendingQueue.isEmpty()
            if (!startEmpty) {
                // Read before polling, so that it can become lastCount if this batch empties the
                // queue.
                val start = sequence.get()
                val batch = ArrayList<PendingEvent>(50)
                while (batch.size < 50) {
                    val event = pendingQueue.poll() ?: break
                    batch.add(event)
                }
                val empty = pendingQueue.isEmpty()
                if (batch.isNotEmpty()) {
                    var inserted = false
                    // inserted tells an insert failure from a trim failure. An insert failure
                    // requeues the batch at the tail. A trim failure comes after a successful
                    // insert, and requeuing then would store the events twice.
                    runCatching {
                        store.insertEvents(batch)
                        inserted = true
                        trimStore()
                    }.onFailure {
                        VMOSLogger.wt("EventApi", "event enqueue failed count=%s", batch.size, it)
                        if (!inserted) pendingQueue.addAll(batch)
                    }
                    if (sequence.get() > lastCount) signal.trySend(Unit)
                    if (empty) lastCount = start
                }
                delay(10)
            } else delay(200)
        }
    }

    companion object {
        /** drainQueue under the static form its resume state (DrainQueueContinuation) re-enters it by. */
        @JvmStatic
        fun drainQueue(owner: EventQueue, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            (EventQueue::drainQueue as (EventQueue, kotlin.coroutines.Continuation<Unit>) -> Any?)(owner, continuation)

        /** uploadPending under the static form its resume state (UploadPendingContinuation) re-enters it by. */
        @JvmStatic
        fun uploadPending(owner: EventQueue, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            (EventQueue::uploadPending as (EventQueue, kotlin.coroutines.Continuation<Unit>) -> Any?)(owner, continuation)
    }
}
