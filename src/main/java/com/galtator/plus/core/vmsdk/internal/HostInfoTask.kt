package com.galtator.plus.core.vmsdk.internal

import app.vm.model.HostResources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The host-info source as the VM list and create screens take it: the app's Engine binding, [Counter]. */
typealias HostInfoCollector = Counter

/** The host reading as the create screen builds it, for the host's memory and storage (mode 4): [HostInfoTask]. */
typealias HostInfoCollectorTask = HostInfoTask<HostResources>

/**
 * The host reading as the status probe and the device-info screen build it, `HostInfoCollector(source, null, mode)`:
 * the same [HostInfoTask]; the name stays the source's type where the VM list and create screens cast to it.
 */
fun <T> HostInfoCollector(source: Any, completion: Continuation<*>?, mode: Int): HostInfoTask<T> =
    HostInfoTask(source, completion, mode)

/**
 * One host reading run on the source's dispatcher; [mode] picks the reading, typed by what the caller awaits:
 * 2 the host GPU's vendor and renderer ([readHostGpu], null when unknown), read by the device-info screen from its
 * SDK handle; 4 the host's memory and storage ([readHostResources]) from the host monitor. Mode 0 (the status probe,
 * which nothing calls) names no reading that a caller shows, so it fails like any other unknown mode.
 */
class HostInfoTask<T>(
    private val source: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (mode) {
        2 -> hostReadings().readHostGpu()
        4 -> (source as DeviceModule).readHostResources()
        else -> throw IllegalArgumentException("host reading $mode")
    } as T

    /** The readings read the host through a context: the monitor's own, or the SDK handle's on its dispatcher. */
    private fun hostReadings(): DeviceModule =
        source as? DeviceModule ?: (source as VmSdkHandle).let { DeviceModule(it.context, it.dispatcher) }
}
