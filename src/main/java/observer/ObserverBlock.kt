package observer

import state.StateHolder

/**
 * Hands each observed value of [holder] to [action] (a suspend (holder, value) block, seen as its
 * Function3 form); [kind] is the release build's lambda index.
 */
@Suppress("UNCHECKED_CAST")
class ObserverBlock(
    private val action: Function3<*, *, *, *>,
    private val holder: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (action as suspend (StateHolder, Any?) -> Any?).invoke(holder, value)
    }
}
