package com.galtator.plus.core.vmsdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [check] at once and then every [intervalMs] until it gives true; null when [timeoutMs] runs
 * out first.
 */
suspend fun pollUntil(timeoutMs: Long, intervalMs: Long, check: suspend () -> Boolean): Boolean? =
    withTimeoutOrNull(timeoutMs) {
        while (!check()) {
            delay(intervalMs)
        }
        true
    }

/** [pollUntil] over the app's suspend blocks (a Function1 of the continuation, as the release build hands them). */
@Suppress("UNCHECKED_CAST")
suspend fun awaitTrue(timeoutMs: Long, intervalMs: Long, check: Function1<Continuation<Any?>, Any?>): Boolean? =
    pollUntil(timeoutMs, intervalMs) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> check.invoke(continuation) } == true
    }
