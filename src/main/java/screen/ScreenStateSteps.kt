package screen

import app.solvoza.AssetStreamLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The release build's merged predicate; kind 2: a state is ready once it is set and not false (StateAwaiter). */
class ReadyPredicate(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        else -> value != null && value != false
    }
}

/** Writes each collected value into a state; kind 0: the display screen's floating-ball switch into the loader's state flow. */
@Suppress("UNCHECKED_CAST")
class StateFlowUpdater(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> ((owner as AssetStreamLoader).cacheFile as MutableStateFlow<Any?>).value = value
        }
    }
}
