package app.solvoza

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.floatwindow.VmFloatController
import app.solvoza.util.startSolvoZa
import app.vmlist.TimeoutFlowCollector
import app.vmlist.VmJobKind
import app.vmlist.VmListViewModel
import app.vm2.PluginManager2
import app.vm.model.PreparedPluginArtifact
import app.vm2.installPendingRom
import app.vm.model.BootSuccess
import app.vm.model.OperationResult
import app.vm.model.VmCapabilities
import app.vm.model.VmState
import com.galtator.plus.core.vmsdk.internal.HostBridge
import com.galtator.plus.core.vmsdk.internal.ScopedTaskPair
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner
import com.galtator.plus.core.vmsdk.internal.VmSystemUiController
import com.galtator.sdk.VMOS
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * A VM action as a suspend lambda that the release build merged from several; [kind] picks the
 * action. Kind 2: the float window shows another VM (the controller, its id, uuid and name).
 * Kind 3: the float's "open" action opens the VM's display screen (the float service, the VM's
 * id and uuid). Kind 11: the VM list's download of a VM not installed yet ([runDownload]). Kind 12: the VM
 * list's start or restart ([runListTask]). [CONFIG_SAVE]: the config
 * repository's save of a VM's capabilities ([applyCapabilities]). Kind 18: a plugin's install into the VM, the
 * plugin manager's install flow (PluginManager2.installArtifact). The other kinds (4 the SDK handle's
 * install, run as VmActionBlocks' flow block, 20 the repository's step) belong to the
 * parts that start them.
 */
class VmActionCoroutine private constructor(
    @JvmField val first: Any?,
    @JvmField val number: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The forms with an owner, a VM id and two values (kinds 2, 3 and 12). */
    constructor(owner: Any?, vmId: Int, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(owner, vmId, second, third, kind)

    /** The forms with an owner, a number and one value (kinds 11, 18 and 20). */
    constructor(owner: Any?, number: Int, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(owner, number, second, null as Any?, kind)

    /** The SDK handle's form (kind 4): the VM id first, then its two values. */
    constructor(vmId: Int, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(null, vmId, second, third, kind)

    /** The config repository's form: the VM id, the current and the new capabilities, the engine. */
    constructor(vmId: Int, current: Any?, capabilities: Any?, engine: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(engine, vmId, current, capabilities, CONFIG_SAVE)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> (first as VmFloatController).startVm(number, second as String?, third as String?)
        3 -> {
            // The display is opened from the float's service, outside any activity's task.
            val launcher = object : ContextWrapper(first as Context) {
                override fun startActivity(intent: Intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            startSolvoZa(launcher, number, second as String?, null, null)
        }
        11 -> runDownload(first as VmListViewModel, number, second as String?)
        18 -> (first as PluginManager2).installArtifact(number, second as PreparedPluginArtifact)
        12 -> runListTask(first as VmListViewModel, number, second as Function0<*>, third as String?)
        CONFIG_SAVE -> applyCapabilities(first as ScopedTaskPair, number, second as VmCapabilities, third as VmCapabilities)
        else -> throw UnsupportedOperationException("VmActionCoroutine kind $kind")
    }

    /**
     * Kind 12, the VM list's start or restart of [vmId] (VmListViewModel.launchVmAction): the VM
     * shows as starting while the task that [task] makes (its boot or reboot) runs; each step goes
     * to the list's collector, which records a first-boot failure under the VM's [uuid].
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runListTask(owner: VmListViewModel, vmId: Int, task: Function0<*>, uuid: String?) {
        owner.updateStatus(vmId, VmJobKind.STARTING)
        try {
            (task.invoke() as Flow<Any?>).collect(TimeoutFlowCollector(Ref.BooleanRef(), uuid, owner, vmId))
        } finally {
            owner.updateStatus(vmId, null)
        }
    }

    /**
     * Kind 11, the VM list's download of [vmId] (ActionHandler's Download, a VM whose ROM is not
     * installed yet): the VM shows as installing while its pending ROM is fetched, installed and
     * first booted (VmRepository.installPendingRom); a first-boot failure is recorded under the VM's [name].
     */
    private suspend fun runDownload(owner: VmListViewModel, vmId: Int, name: String?) {
        owner.updateStatus(vmId, VmJobKind.INSTALLING)
        try {
            owner.vmRepository.installPendingRom(vmId).collect(TimeoutFlowCollector(Ref.BooleanRef(), name, owner, vmId))
        } finally {
            owner.updateStatus(vmId, null)
        }
    }

    /**
     * The config repository's save: [capabilities] replace [current] for VM [vmId]. A VM whose engine is connected and
     * running takes the fields it can at run time (HostBridge.applyCapabilities, through the VM's System UI controller
     * on [engine]); the others, and every changed field of a VM that is not running, wait for its next start (the
     * restart fields of the answer). The capabilities themselves are stored by the repository.
     */
    private suspend fun applyCapabilities(engine: ScopedTaskPair, vmId: Int, current: VmCapabilities, capabilities: VmCapabilities): OperationResult {
        val client = VMOS.get().findEngineClient(vmId)?.takeIf { it.isConnected }
        // Without a connected engine the VM runs nothing to apply to; with one, the SDK tells its state.
        val state = if (client == null) VmState.SHUTDOWN else VmState.values().getOrElse(VMOS.get().getVmStatus(vmId)) { VmState.UNKNOWN }
        val controller = VmSystemUiController(client, vmId, VmSdkCommandRunner(), engine, true, true)
        return BootSuccess(HostBridge(controller).applyCapabilities(current, capabilities, state, null))
    }

    companion object {
        /** The config repository's form. */
        const val CONFIG_SAVE = -1
    }
}
