package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Kind 7: the timeout of a content that waits (NavComposablesKt.delayedChoose): after [timeoutMillis] the flag is set,
 * and the ready content shows. A coroutine body in the release build's form, a Function2 whose n(receiver,
 * continuation) runs it.
 */
class DelayedFlagTask(
    private val timeoutMillis: Long,
    private val flag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : ya.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun n(p1: Any?, p2: Any?): Any? =
        suspend {
            delay(timeoutMillis)
            flag.value = true
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
