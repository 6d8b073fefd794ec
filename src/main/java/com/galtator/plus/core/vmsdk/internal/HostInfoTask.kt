package com.galtator.plus.core.vmsdk.internal

import app.vm.model.HostResources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The host-info source as the VM list and create screens take it: the app's Engine binding, [Counter]. */
typealias HostInfoCollector = Counter

/**
 * One host reading run on the collector's dispatcher; [mode] picks the reading. The callers ask
 * for mode 4, the host's memory and storage ([readHostResources]); no other mode is used.
 */
class HostInfoTask(
    private val collector: HostInfoCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> HostResources {
    override suspend fun invoke(scope: CoroutineScope): HostResources = when (mode) {
        4 -> collector.readHostResources()
        else -> throw IllegalArgumentException("host reading $mode")
    }
}
