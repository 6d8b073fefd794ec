package com.galtator.plus.core.vmsdk.internal

import android.content.Context
import app.helpers.CommonUtils
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import com.galtator.model.VMOSInfo
import com.galtator.sdk.VMOS
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOSEngineClient
import vm.nativeprocess.KeepAliveService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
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
    override val dispatcher: CoroutineDispatcher,
    appScope: CoroutineScope,
    /** The per-VM runtime tracker of the same engine. */
    val runtime: VmRuntimeTracker,
    /** The SDK's command runner. */
    val commands: VmSdkCommandRunner,
) : HostEnvironment, engine.IntegrityInput, EngineConnector {
    /** The host app's context, as the keep-alive hold of a VM is taken and dropped with it. */
    @JvmField
    val context: Context = appContext

    /** The application scope's context on the SDK dispatcher: work in it outlives its caller. */
    val scope: CoroutineContext = appScope.coroutineContext + dispatcher

    /** Guards [pendingBoots]. */
    @JvmField
    val lock = Any()

    /** The boots still running, by VM id; a boot's completion removes its own entry only. */
    @JvmField
    val pendingBoots = HashMap<Int, PendingBoot>()

    /** Fires after a VM is deleted, so the instance list is read again. */
    @JvmField
    val vmDeleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The instance of [info] with the state the SDK reports for it now, and the display its environment
     * gives (a missing value as VmDisplayConfig.DEFAULT has it). The name is blank: a VM's name is kept in
     * the VM metadata store, which the repository's instances lay over these.
     */
    fun toInstance(info: VMOSInfo): VmInstance {
        val states = VmState.values()
        val status = states.getOrElse(sdk().getVmStatus(info.vmId)) { VmState.UNKNOWN }
        val rom = info.romInfo?.let { CommonUtils.toRomDescriptor(it) }
        val env = info.envInfo
        val default = VmDisplayConfig.DEFAULT
        val display = VmDisplayConfig(env?.displayWidth ?: default.widthPx, env?.displayHeight ?: default.heightPx, env?.displayDpi ?: default.dpi, env?.fps ?: default.fps)
        return VmInstance(info.vmId, info.uuid, "", status, rom?.androidVersion ?: "", rom, display, null, null, null, 0L, null, false)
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
        // VmLifecycleTask kind 0: the SDK's createVMOS, -1 when it throws.
        val vmId = suspendCoroutineUninterceptedOrReturn<Any?> { VmLifecycleTask(this, this@VmLifecycleEngine, it, 0).invoke(it) } as Int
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

    /** Stops the VM, reporting the outcome to the runtime tracker (VmLifecycleCoroutine's stop). */
    /** [stop] run as the traced "vm_shutdown" (VmTaskCoroutine2's shutdown kind). */
    override suspend fun stopVm(vmId: Int): OperationResult = app.core.runVmTask(this, vmId, 3) as OperationResult

    /** The shutdown request and the wait for the VM to stop (VmStopCoroutine kind 0). */
    suspend fun shutdownVm(vmId: Int): OperationResult = VmStopCoroutine(this, vmId, null, 0).invoke(null) as OperationResult

    override fun findVmUuid(vmId: Int): String? =
        try {
            sdk().findVMOS(vmId, null)?.uuid
        } catch (e: Exception) {
            VMOSLogger.wt("VmLifecycleEngine", "vm uuid unavailable vmId=%s", vmId, e)
            null
        }

    /** EngineConnectContinuation's connect (kind 0): a failure is logged and gives null. */
    override fun connectEngine(vmId: Int): VMOSEngineClient? =
        EngineConnectContinuation(this, vmId, null, 0).t(Unit) as VMOSEngineClient?

    /** Whether the SDK reports the VM stopped (shut down, normally or not). */
    fun getVmStatus2(vmId: Int): Boolean =
        VmState.values().getOrElse(sdk().getVmStatus(vmId)) { VmState.UNKNOWN }.isShutdown

    override fun cleanupKeepAlive(vmId: Int, stopped: Boolean) {
        if (!stopped) {
            VMOSLogger.wt("VmLifecycleEngine", "keep-alive released for a VM that did not stop vmId=%s", vmId)
        }
        KeepAliveService.release(context, vmId)
    }

    /**
     * Polls for up to [STOP_CONFIRM_MS] whether the VM stopped after all: it is reported shut down,
     * or the engine lists another VM (or none) under its id than [uuid].
     */
    override suspend fun awaitProcessAlive(vmId: Int, uuid: String?): Boolean? =
        pollUntil(STOP_CONFIRM_MS, POLL_INTERVAL_MS) {
            withContext(dispatcher) { getVmStatus2(vmId) || (uuid != null && findVmUuid(vmId) != uuid) }
        }

    /**
     * The start's first check (VmStartCoroutine stage 0): the VM's state as the engine reports it.
     * A VM that is not installed or is being deleted can't boot: a START_FAILED event naming the
     * state; otherwise null and the start goes on.
     */
    suspend fun precheckBoot(vmId: Int, @Suppress("UNUSED_PARAMETER") reserved: Any?): app.vm.model.Failed? {
        val state = observeState(vmId).first()
        if (state != VmState.NOT_INSTALLED && state != VmState.DELETING) return null
        return io.sentry.hints.i_2.o(VmStatusCode.START_FAILED, arrayOf<Any>(), "vmId=$vmId state=$state", false, null, 56)
    }

    companion object {
        /**
         * The engine configuration of one boot: the boot request's time limit (VmConfig's
         * defaults fill in the rest).
         */
        @JvmStatic
        fun buildVmConfig(
            @Suppress("UNUSED_PARAMETER") engine: VmLifecycleEngine,
            task: obvaza.DownloadTask,
            @Suppress("UNUSED_PARAMETER") vmId: Int,
        ): com.galtator.model.VmConfig = com.galtator.model.VmConfig.Builder().setStartTimeout(task.timeoutMs).build()

        /** How long a failed shutdown request is given to stop the VM all the same. */
        const val STOP_CONFIRM_MS = 5_000L

        const val POLL_INTERVAL_MS = 500L

        /** The SDK's entry point.*/
        @JvmStatic
        fun getVmos(): VMOS = VMOS.get()

        @JvmStatic
        fun sdk(): VMOS = VMOS.get()

        @JvmStatic
        fun vmos(): VMOS = VMOS.get()
    }
}
