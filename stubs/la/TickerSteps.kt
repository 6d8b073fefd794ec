// The fixed-period ticker of the release build's merged holder la.c0_2 (its x): the ticks of kotlinx-coroutines'
// public ticker, handed on to the given channel. Not a library member: the library's own fixedPeriodTicker is
// private, and its frame keeps its delays and channel where the app's (SuspendDelayContinuation) keeps nothing.
@file:JvmName("TickerSteps")

package la

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

/** Sends Unit to [channel] after [initialDelayMillis], then every [delayMillis] on a fixed period, until cancelled. */
@OptIn(ObsoleteCoroutinesApi::class)
suspend fun fixedPeriodTicks(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
    val ticks = ticker(delayMillis, initialDelayMillis, EmptyCoroutineContext, TickerMode.FIXED_PERIOD)
    try {
        for (tick in ticks) channel.send(tick)
    } finally {
        ticks.cancel()
    }
}
