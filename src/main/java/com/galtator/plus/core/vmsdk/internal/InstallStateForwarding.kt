package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import vmmodel.InstallProgress

/**
 * Hands the install progress [state] of VM [vmId], as [observer] reported it, on to [producer] (installObserve);
 * returns the count of states handed on so far, [handled] and this one.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun VmEngineFacade.forwardInstallState(
    state: InstallProgress,
    handled: Int,
    scope: CoroutineScope,
    producer: ProducerScope<Any>,
    observer: InstallStateObserver,
    vmId: Int,
): Int {
    producer.send(state)
    return handled + 1
}
