package com.galtator.plus.core.vmsdk.internal

import kotlin.coroutines.CoroutineContext

/** The outcome of one blocking SDK call: its value, or the error it threw. */
sealed class VmSdkResult<out T> {
    data class Success<out T>(val value: T) : VmSdkResult<T>()
    data class Failure(val error: Throwable) : VmSdkResult<Nothing>()
}

/**
 * Sends key events to a VM's guest through its engine client; [dispatcher] is where the blocking
 * call runs (sendKeyEvent switches to it).
 */
class VmInputBridge(
    val dispatcher: CoroutineContext,
    private val runner: VmSdkCommandRunner = VmSdkCommandRunner(),
) {
    /** Runs `input keyevent` for [keyCode] (a number or a KEYCODE_ name) in the guest. */
    fun sendKeyEventBlocking(vmId: Int, keyCode: String): VmSdkResult<Unit> =
        try {
            runner.exec2(VmEngineFacade.requireEngineClient(vmId), "input keyevent $keyCode")
            VmSdkResult.Success(Unit)
        } catch (e: Exception) {
            VmSdkResult.Failure(e)
        }
}
