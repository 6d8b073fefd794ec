package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The home list's clock (produceState keyed by [busy]): while a VM is busy it moves to the current
 * time each second, so the cards' elapsed times advance; otherwise it keeps its value.
 */
class BusyClockProducer(
    @JvmField val busy: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ya.e_2 {
    override fun n(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val scope = p1 as ProduceStateScope<Long>
        val tick: suspend () -> Unit = {
            while (busy) {
                scope.value = System.currentTimeMillis()
                delay(1_000L)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return tick.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
