package app.solvoza

import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Async lock manager — one mutex per (VM, window) key. */
class LockManager {
    val token = Any()

    companion object {
        @JvmField
        val entries = LinkedHashMap<WindowKey, SyncState>()

        /** Runs [block] without cancellation, but only while [state] is owned by [manager]. */
        @JvmStatic
        suspend fun lockAndNotify(manager: LockManager, state: SyncState, block: suspend () -> Unit) {
            // Ownership is checked again here, under the key's mutex, because it may have changed
            // since the caller took its snapshot.
            if (state.owner == manager.token) {
                // NonCancellable lets block finish even if the caller is cancelled meanwhile.
                withContext(NonCancellable) { block() }
            }
        }
    }

    suspend fun withLock(vmId: Int, windowIndex: Int, block: suspend (SyncState) -> Unit) {
        val key = WindowKey(vmId, windowIndex)
        // refCount is raised before waiting on the mutex, so the entry cannot be removed while a
        // caller is still queued on it.
        val state = synchronized(entries) {
            entries.getOrPut(key) { SyncState() }.also { it.refCount++ }
        }

        try {
            state.mutex.withLock { block(state) }
        } finally {
            // Drop the entry once nobody uses it and nobody owns it.
            synchronized(entries) {
                // An entry that still has an owner is kept even when no caller is using it.
                if (--state.refCount == 0 && state.owner == null) {
                    entries.remove(key)
                }
            }
        }
    }

    suspend fun resumeWaiters(vmId: Int, block: suspend (WindowKey) -> Unit) {
        // Keys are copied under the map lock, and withLock then runs outside it, because
        // suspending inside synchronized is not allowed.
        val toResume = synchronized(entries) {
            entries.filter { (key, state) -> key.vmId == vmId && state.owner == token }
                .keys
                .toList()
        }
        for (key in toResume) {
            withLock(vmId, key.index) { state ->
                lockAndNotify(this, state) { block(key) }
            }
        }
    }

    /**
     * Runs a session's [control] on the (VM, window) key under its mutex, and leaves the key owned
     * by this manager after it ends, so [resumeWaiters] still reaches it, until a session of
     * another manager takes the key.
     */
    suspend fun runSession(vmId: Int, windowIndex: Int, control: Function2<SyncState, Continuation<Unit>, Any?>) {
        withLock(vmId, windowIndex) { state ->
            state.owner = token
            suspendCoroutineUninterceptedOrReturn<Unit> { control.invoke(state, it) }
        }
    }

    /** Runs [block] alone on the VM's main window (a display session's stop or detach). */
    suspend fun runExclusive(vmId: Int, block: suspend () -> Unit) {
        withLock(vmId, 0) { block() }
    }
}

