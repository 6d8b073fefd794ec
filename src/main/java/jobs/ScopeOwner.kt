package jobs

import app.vm.JobHolder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one relay job per key (SwitchLambda kind 6 launches it in [scope]) and the ids the relays
 * have forwarded and not yet released.
 */
class ScopeOwner(@JvmField val scope: CoroutineScope) {

    /** The live relay of each key; a finished relay removes its own entry only. */
    val entries = ConcurrentHashMap<String, JobHolder>()

    private val held = ConcurrentHashMap.newKeySet<Int>()

    /** Marks [id] as forwarded by a relay until it is released. */
    fun hold(id: Int) {
        held.add(id)
    }

    fun isHeld(id: Int): Boolean = id in held

    fun release(id: Int) {
        held.remove(id)
    }
}
