package galronix.ui

import app.solvoza.vmInstance
import app.vm.model.BackupState
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm2.EngineController
import app.vm2.VmRepository
import app.cursor.PluginSettings
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/*
 * The apps screen's jobs on its view model: the VM's identity followed on each tick, the screen's session
 * opened for the VM, the guest app list read whenever the VM runs or its apps change, and a reload.
 */

/** The apps screen's view model as its jobs run on it. */
typealias ServiceScope = GalroNixViewModel

/** The apps action a per-package job (VmFetchCoroutine) carries; its variant says which one it is. */
typealias LoadNotifyContinuation = AppsAction

/** VmFetchCoroutine variant 0's action. */
typealias ProgressValue = UninstallAction

/** VmFetchCoroutine variant 1's action. */
typealias OpResult = LaunchAction

/** VmFetchCoroutine's other variant's action. */
typealias NetworkType = ForceStopAction

/** The identity retry ticks: the view model's event counter, bumped by a reload after a failed identity read. */
@Suppress("UNCHECKED_CAST")
val ServiceScope.ticks: Flow<Long> get() = eventCounter as Flow<Long>

/** The VM apps engine of the screen (its EngineController). */
val ServiceScope.engine: EngineController get() = repository

/** The holder whose state counts the VM's app changes: the apps engine. */
val ServiceScope.settings: EngineController get() = repository

/** The screen's local state. */
@Suppress("UNCHECKED_CAST")
val ServiceScope._uiState: MutableStateFlow<LocalState> get() = state as MutableStateFlow<LocalState>

/** The count of app changes the engine made (EngineController.state). */
val EngineController.appsState: StateFlow<Int> get() = state

/** The dispatcher the engine's app calls run on. */
val EngineController.dispatcher: CoroutineDispatcher get() = engine.dispatcher

/** The engine's SDK handle. */
val EngineController.sdkHandle: VmSdkHandle get() = engine

/** Reads the VM's apps again: the engine's change counter is bumped. */
fun EngineController.reload() = notifyChanged()

/** Force-stops [packageName] in VM [vmId]. */
suspend fun EngineController.execute(vmId: Int, packageName: String) = cancel(vmId, packageName)

/** Installs the APK at [apkPath] into VM [vmId]: the install's states. */
@Suppress("UNCHECKED_CAST")
fun VmSdkHandle.installApk(vmId: Int, apkPath: String): Flow<BackupState> = installApp(vmId, apkPath) as Flow<BackupState>

/** The VM [vmId] as the repository lists it, on each change; null while it is not listed. */
fun VmRepository.adapterFor(vmId: Int): Flow<VmInstance?> = vmInstance(vmId)

/** A VM's identity: its uuid. */
internal val VmInstance.identity: String get() = uuid ?: ""

/** A VM's state. */
internal val VmInstance.state: VmState get() = status

/** A VM followed by id in its repository. */
class VmObserver(val repository: VmRepository, val vmId: Int)

/**
 * The apps screen's jobs, launched with the view model ([mode]): 0 follows the VM's identity on each tick,
 * 1 opens the screen's session for the VM, 2 reads the guest apps when the VM runs or its apps change,
 * 3 follows the guest apps' status while the VM runs, 4 reloads the guest apps.
 */
class ImportLaunchCoroutine(
    private val mode: Int,
    private val vm: ServiceScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> vm.collectTicks()
            1 -> vm.collectSelection()
            2 -> vm.collectCombined()
            3 -> vm.collectStatusUpdates()
            else -> vm.reloadApps()
        }
    }
}

/** Reads the VM's instance for the identity poll (kind 0): each listed state of the VM, null while it is missing. */
class PollingBlock(
    private val kind: Int,
    private val vm: ServiceScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        check(kind == 0) { "polling block $kind" }
        collector.emitAll(vm.vms.vmInstance(vm.vmId))
    }
}

/** A failed identity read (kind 0) counts as no identity: null is emitted in its place. */
class PollingHandler(
    @Suppress("UNUSED_PARAMETER") vm: ServiceScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        check(kind == 0) { "polling handler $kind" }
        com.galtator.logger.VMOSLogger.wt("GalroNix", "identity read failed", cause)
        collector.emit(null)
    }
}

/** The identity poll's values are told apart by themselves. */
object PollingSelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/**
 * Stores what a job of the apps screen collects ([kind]): 0 the VM instance (null: the identity failed),
 * 1 the VM's uuid with its running flag (the screen's session is opened for the uuid and the host apps read), 2 the app-change count with the VM's
 * uuid and running flag (the guest apps are read), 3 the guest app list read (or its failure).
 */
class StateCollector(private val vm: ServiceScope, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val state = vm._uiState
        when (kind) {
            0 -> {
                val instance = value as VmInstance?
                update(state) {
                    LocalState.copy(it, instance, null, null, false, false, false, null, false, 0L, null, false, false,
                        null, null, null, null, false, null, instance == null, ALL and TARGET.inv() and IDENTITY_FAILED.inv())
                }
            }
            1 -> {
                val uuid = (value as Pair<*, *>).first as String
                if (uuid.isBlank()) return
                val session = vm.panels.openSession(vm.vmId, uuid, "apps")
                if (session != vm.pendingSession) {
                    vm.pendingSession = session
                    vm.restartLoad()
                }
            }
            2 -> {
                val selection = (value as Pair<*, *>).second as Pair<*, *>
                if (selection.second == true) {
                    val engine = vm.engine
                    PluginSettings(flowOf(value.first), engine, vm.vmId, 3).flowOn(engine.dispatcher)
                        .collect(StateCollector(vm, 3))
                } else {
                    setApps(state, null, false)
                }
            }
            else -> {
                val result = value as Result<*>
                setApps(state, result.getOrNull() as List<*>?, result.isFailure)
            }
        }
    }

    private fun setApps(state: MutableStateFlow<LocalState>, apps: List<*>?, failed: Boolean) {
        val mask = ALL and ALL_APPS.inv() and GUEST_FAILED.inv()
        update(state) {
            LocalState.copy(it, null, null, null, false, false, false, apps, failed, 0L, null, false, false,
                null, null, null, null, false, null, false, mask)
        }
    }

    private inline fun update(state: MutableStateFlow<LocalState>, next: (LocalState) -> LocalState) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, next(current))) return
        }
    }

    private companion object {
        /** LocalState.copy keeps each field whose bit is set (0x7FFFF keeps all). */
        const val ALL = 0x7FFFF
        const val TARGET = 0x1
        const val ALL_APPS = 0x40
        const val GUEST_FAILED = 0x80
        const val IDENTITY_FAILED = 0x40000
    }
}

/** The engine's file configuration (cache directory, dispatcher ...), which host-app imports run on. */
val EngineController.runner: androidx.lifecycle.x0_2 get() = lifecycleComponent!!

/** The VM [vmId] as listed, on each change; null while it is not listed. */
fun VmRepository.observeVm(vmId: Int): Flow<VmInstance?> = vmInstance(vmId)

/** The state of VM [vmId] on each change. */
fun VmRepository.observeStatus(vmId: Int): Flow<VmState> = observeState(vmId)

/**
 * One host app's install step of a host-app import (index [index] of [apps]): its APK is prepared and installed
 * into [vmInfo] by [ApkPreparationCoroutine], which keeps the batch's latest state and first failure.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HostAppImportStep(
    deps: app.install.InstallDeps,
    vmInfo: VmInstance,
    isLocalApk: Boolean,
    latestState: kotlin.jvm.internal.Ref.ObjectRef<*>,
    firstFailure: kotlin.jvm.internal.Ref.ObjectRef<*>,
    producer: kotlinx.coroutines.channels.ProducerScope<*>,
    index: Int,
    apps: List<*>,
    completion: Continuation<*>?,
): suspend (String) -> Unit {
    val step = ApkPreparationCoroutine(
        deps, vmInfo, isLocalApk,
        latestState as kotlin.jvm.internal.Ref.ObjectRef<BackupState?>,
        firstFailure as kotlin.jvm.internal.Ref.ObjectRef<BackupState?>,
        producer as kotlinx.coroutines.channels.ProducerScope<BackupState>,
        index, apps,
    )
    return { apkPath -> step(apkPath) }
}

/** The running state with another [stage] (the batch's "n/total"); fraction, detail and cancellability stay. */
fun app.vm.model.RunningProgress.copy(stage: app.vm.model.ErrorInfo): app.vm.model.RunningProgress =
    app.vm.model.RunningProgress(stage, fraction, detail, cancellable)
