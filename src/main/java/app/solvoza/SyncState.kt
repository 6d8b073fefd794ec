/*
 * Per-key lock state: a mutex, its current owner token and a count of users.
 */
package app.solvoza

import kotlinx.coroutines.sync.Mutex

class SyncState {
    val mutex = Mutex()
    var owner: Any? = null
    var refCount = 0
}
