package state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/** A snapshot-observable value that observers (StateObserver) follow. */
class StateHolder(initial: Any? = null) {
    var value: Any? by mutableStateOf(initial)
        private set

    fun update(newValue: Any?) {
        value = newValue
    }
}

/** Reads [holder]'s value inside a snapshot observation ([kind] is the release build's lambda index). */
class StateReader(private val holder: StateHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.value
}

object StateObserver {
    /** Hands each distinct value [reader] reads to [block], as the values change, until cancelled. */
    suspend fun observe(reader: () -> Any?, block: suspend (Any?) -> Unit) {
        snapshotFlow(reader).collect { block(it) }
    }
}
