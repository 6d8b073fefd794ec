package com.galtator.plus.core.vmsdk.internal

import app.vm.model.OperationResult
import com.galtator.sdk.VMOSEngineClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The VM lifecycle as the stop steps reach the engine (VmStopCoroutine, the repository's stop): the
 * app's binding is [VmLifecycleEngine].
 */
interface EngineConnector {
    /** Where the engine's blocking calls run. */
    val dispatcher: CoroutineDispatcher

    /** Stops the VM, reporting the outcome to the runtime tracker. */
    suspend fun stopVm(vmId: Int): OperationResult

    /** The uuid the engine lists for the VM now; null when it lists none or can't be read. */
    fun findVmUuid(vmId: Int): String?

    /** The VM's engine client, connected when needed; null when the engine can't be reached. */
    fun connectEngine(vmId: Int): VMOSEngineClient?

    /** Drops the VM's keep-alive hold, once its stop is over ([stopped] tells whether the VM stopped). */
    fun cleanupKeepAlive(vmId: Int, stopped: Boolean)

    /**
     * After a shutdown request that failed: whether the VM [uuid] (the VM the request was for, null
     * when unknown) stopped all the same.
     */
    suspend fun awaitProcessAlive(vmId: Int, uuid: String?): Boolean?

    companion object {
        /** The Java form of [awaitProcessAlive] (its continuation class calls it so). */
        @JvmStatic
        suspend fun awaitProcessAlive(engine: EngineConnector, vmId: Int, uuid: String?): Boolean? =
            engine.awaitProcessAlive(vmId, uuid)
    }
}
