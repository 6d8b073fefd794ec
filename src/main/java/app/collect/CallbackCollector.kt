package app.collect

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [callback]. */
class CallbackCollector(private val kind: Int, private val callback: Function1<Any?, Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        callback(value)
    }
}
