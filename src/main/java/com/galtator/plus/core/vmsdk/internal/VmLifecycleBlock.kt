package com.galtator.plus.core.vmsdk.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The lifecycle engine's suspend block by [kind]; kind 1, the one the code builds (VmTaskCoroutine2's
 * shutdown, run as "vm_shutdown"), stops [vmId] through [stop], its uptime at the stop written to
 * [uptime], the ref the trace's OrientationCommand reads.
 */
class VmLifecycleCoroutine(
    private val engine: VmLifecycleEngine,
    private val vmId: Int,
    private val uptime: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        1 -> engine.stop(vmId, uptime as Ref.ObjectRef<Long?>)
        else -> throw IllegalArgumentException("unknown lifecycle block kind $kind")
    }
}
