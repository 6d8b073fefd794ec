package com.galtator.plus.core.vmsdk.internal

import android.content.Context
import app.helpers.CommonUtils
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import com.galtator.model.VMOSInfo
import com.galtator.sdk.VMOS
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import obvaza.HostEnvironment

/**
 * The app's VM lifecycle (binding 4): the engine's VM instances as the SDK lists them, read again on
 * every engine event, and the SDK calls that create and read back a VM. SDK calls run on [dispatcher].
 */
class VmLifecycleEngine(
    /** The application context. */
    val appContext: Context,
    /** The engine events; every event makes the instance list be read again. */
    @JvmField val eventBus: VmEventBus,
    /** Where the SDK's blocking calls run. */
    val dispatcher: CoroutineDispatcher,
    appScope: CoroutineScope,
    /** The per-VM runtime tracker of the same engine. */
    val runtime: VmRuntimeTracker,
    /** The SDK's command runner. */
    val commands: VmSdkCommandRunner,
) : HostEnvironment, engine.IntegrityInput {
    /** The context the lifecycle's SDK work runs in. */
    val context: CoroutineContext = dispatcher

    /** The application scope's context on the SDK dispatcher: work in it outlives its caller. */
    val scope: CoroutineContext = appScope.coroutineContext + dispatcher

    /** Fires after a VM is deleted, so the instance list is read again. */
    @JvmField
    val vmDeleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The instance of [info] with the state the SDK reports for it now. */
    fun toInstance(info: VMOSInfo): VmInstance {
        val states = VmState.values()
        val status = states.getOrElse(sdk().getVmStatus(info.vmId)) { VmState.UNKNOWN }
        val rom = info.romInfo?.let { CommonUtils.toRomDescriptor(it) }
        return VmInstance(info.vmId, info.uuid, "", status, rom?.androidVersion ?: "", rom, null, null, null, null, 0L, null, false)
    }

    /** The same reading as [toInstance], for the SDK's lookups of one VM. */
    fun toVmState(info: VMOSInfo): VmInstance = toInstance(info)

    private fun listInstances(): List<VmInstance> = sdk().listVMOS(null).map(::toInstance)

    override fun observeEvents(): Flow<List<VmInstance>> =
        flow {
            emit(listInstances())
            merge(eventBus.eventFlow, vmDeleted).collect { emit(listInstances()) }
        }.flowOn(dispatcher)

    /** The state of [vmId]; UNKNOWN while the engine doesn't list it. */
    fun observeState(vmId: Int): Flow<VmState> =
        observeEvents().map { list -> list.firstOrNull { it.id == vmId }?.status ?: VmState.UNKNOWN }.distinctUntilChanged()

    /** The state of [vmId], as the teardown reads it. */
    fun observeVmState(vmId: Int): Flow<VmState> = observeState(vmId)

    /** The state of [vmId], as the preview reads it. */
    override fun observeVmStatus(vmId: Int): Flow<VmState> = observeState(vmId)

    override suspend fun createVm(): OperationResult = withContext(dispatcher) {
        val vmId = sdk().createVMOS()
        if (vmId > 0) {
            OperationSuccess(vmId)
        } else {
            OperationError(KeyedResource(VmStatusCode.CREATE_VM_FAILED, emptyList<Any>()), null, null, true, null, 16)
        }
    }

    override suspend fun waitForInstance(vmId: Int): VmInstance? = withContext(dispatcher) {
        sdk().findVMOS(vmId, null)?.let(::toInstance)
    }

    /** Bytes the VM's data takes on the device; negative when the SDK can't tell. */
    fun rootDirSize(vmId: Int): Long = sdk().getUseDeviceStorageSize(vmId)

    /**
     * Runs the SDK call [call] of [name] on [dispatcher]; when [accepted] rejects its result, connects
     * to the engine registry again and runs it once more, returning that second result as it is.
     */
    suspend fun <T> retryOnceAfterReconnect(name: String, accepted: (T) -> Boolean, call: suspend () -> T): T =
        withContext(dispatcher) {
            val first = call()
            if (accepted(first)) {
                first
            } else {
                com.galtator.logger.VMOSLogger.wt("VmLifecycleEngine", "%s rejected, reconnecting once", name)
                com.galtator.sdk.VMOSProviderClient.getInstance().connect()
                call()
            }
        }

    companion object {
        /** The SDK's entry point. */
        @JvmStatic
        fun getVmos(): VMOS = VMOS.get()

        @JvmStatic
        fun sdk(): VMOS = VMOS.get()

        @JvmStatic
        fun vmos(): VMOS = VMOS.get()
    }
}
