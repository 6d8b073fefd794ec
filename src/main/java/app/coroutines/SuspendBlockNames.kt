package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.ui3.UiMessage
import app.vm.model.BootSuccess
import app.vm.model.OperationResult
import app.vm.model.VmDisplayConfig
import app.vm2.EngineController
import app.vm2.PluginManager2
import app.vmlist.TransientState
import app.vmlist.VmListViewModel
import app.vmlist.copy
import com.galtator.plus.core.vmsdk.internal.VmRuntime
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle
import com.galtator.sdk.VMOS
import device.PluginStateHolder
import kotlinx.coroutines.withContext
import obvaza.RestartMode
import pluginstore.InitialPluginConfig

// The members SuspendBlock's kinds 1, 4, 6, 10 and 11 read, under their names.

/** Kind 1: VM [vmId]'s initial plugin settings as [prefs] hold them. */
internal fun PluginStateHolder.resolve(prefs: Preferences, vmId: Int): InitialPluginConfig =
    PluginStateHolder.buildInitialConfig(prefs.toMutablePreferences(), vmId)

/** The plugin states chosen for the VM, and the completions that override them. */
internal val InitialPluginConfig.defaults get() = states
internal val InitialPluginConfig.overrides get() = completions

// Kind 4: a list item's tracked operation (its state and label by VM) is its boot progress and task id.
internal val TransientState.operationStates: Map<Any?, Any?> get() = bootProgress as Map<Any?, Any?>
internal val TransientState.operationLabels: Map<Any?, Any?> get() = bootProgressUuids as Map<Any?, Any?>
internal fun TransientState.copy(operationStates: Map<Any?, Any?>, operationLabels: Map<Any?, Any?>): TransientState =
    copy(bootProgress = operationStates, bootProgressUuids = operationLabels)

/** Shows [message] as the list's message line. */
internal fun VmListViewModel.sendEvent(message: UiMessage) = setProgress(message)

// Kind 6: the engine's SDK handle and its status read.
internal val EngineController.sdk: VmSdkHandle get() = engine
internal fun VmSdkHandle.queryVmStatus(vmId: Int): Int = VMOS.get().getVmStatus(vmId)

/** Kind 10: the engine's runtime reads of the plugin manager, made on the engine's dispatcher. */
internal val PluginManager2.runtime: VmRuntime get() = VmRuntime(engine.scope)

/**
 * Kind 11: applies [config] to VM [vmId]: a running VM whose engine shows another size takes the
 * new display on a restart (RESTART_VM); otherwise nothing is to be done (NONE).
 */
internal suspend fun EngineController.applyDisplayConfig(vmId: Int, config: VmDisplayConfig): OperationResult =
    withContext(engine.dispatcher) {
        val shown = VmSdkHandle.engineClientOf(engine, vmId)?.takeIf { it.isConnected }?.displayInfo
        val differs = shown != null && shown.size >= 2 && (shown[0] != config.widthPx || shown[1] != config.heightPx)
        BootSuccess(if (differs) RestartMode.RESTART_VM else RestartMode.NONE)
    }
