package com.galtator.plus.core.vmsdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A VM's device-path call as a suspend block (the files screen's share removal, VmActionRunner kind
 * 10): [DevicePathLinkTask] of the same mode, 0 checks the link of [path], 1 removes it.
 */
class VmSdkCallBlock(
    private val vmId: Int,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            DevicePathLinkTask(vmId, path, null, mode).invoke(scope, continuation)
        }
}
