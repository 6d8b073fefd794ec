package com.galtator.plus.core.vmsdk.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One per-package app operation in the VM, as the apps sheet runs it on the SDK handle's dispatcher
 * (`withContext(handle.dispatcher, VmSdkTask(handle, vmId, packageName, null, kind))`): the handle's
 * [EditorChangeEvent] of that variant (1 launches the app).
 */
class VmSdkTask(
    private val handle: VmSdkHandle,
    private val vmId: Int,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (EditorChangeEvent(handle, vmId, packageName, null, kind) as suspend CoroutineScope.() -> Any?).invoke(scope)
}
