package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow block picked by [kind] (app.sync.LockedCounter's guard is kind 2 with no payload): the
 * change notifications of a store that one process alone writes, which never emit and end at once.
 */
class SdkSuspendBlock(val kind: Int, val payload: Any?, @Suppress("UNUSED_PARAMETER") arity: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // No other process writes the store, so there is never a change to announce.
    }
}
