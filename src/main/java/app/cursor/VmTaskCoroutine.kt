/*
 * Builds suspend lambdas that capture their arguments and are handed to a preferences edit, a flow
 * or channel builder, or a coroutine launch. Every call into the VMOS singleton is wrapped in
 * runCatching, so a thrown exception becomes a log line, a fallback call or a null-derived result
 * rather than propagating. The VM lookups read one VM by id and map its property, env or ROM info
 * into app models. The plugin loader combines each plugin kind's install state with whether the
 * ROM supports it. No state is kept between calls.
 */
package app.cursor

import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.event.RefreshEvent
import app.floatwindow.LifecycleStateObserver
import app.vm.env.LegacyEnvInvalid
import app.vm.env.LegacyEnvLoaded
import app.vm.env.LegacyEnvMissing
import app.vm.mapping.mapEnvInfo
import app.vm.mapping.mapPropertyInfo
import app.vm.model.ErrorCode
import app.vm.model.ErrorInfo
import app.vm.model.PluginInstallStatus
import app.vm.model.PluginKind
import app.vm.model.PluginStatus
import app.vm.model.VmInstance
import app.vm.model.VmListState
import app.vmdetail.VmDetailState
import com.galtator.logger.VMOSLogger
import com.galtator.model.GuestSystemProfile
import com.galtator.plus.core.vmsdk.internal.toPluginType
import com.galtator.sdk.PluginState
import com.galtator.sdk.VMOS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Writes vmId under the stored VM id key of the preferences being edited, replacing any earlier
 * value.
 */
fun saveVmId(vmId: Int): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[PreferenceKeys.vmIdKey] = vmId
}

fun <T> emitNull(): suspend FlowCollector<T?>.() -> Unit = {
    emit(null)
}

// Emits whether the process is at least STARTED and follows later changes until the channel closes.
fun processStartedStates(): suspend ProducerScope<Boolean>.() -> Unit = {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    val observer = LifecycleStateObserver(this)
    trySend(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    lifecycle.addObserver(observer)
    awaitClose { lifecycle.removeObserver(observer) }
}

/**
 * A failed cancel is only logged with the VM id; no retry or other cleanup follows.
 */
fun cancelBackup(vmId: Int): suspend CoroutineScope.() -> Unit = {
    runCatching { VMOS.get().cancelBackingUpVm(vmId) }
        .exceptionOrNull()
        ?.let { VMOSLogger.et("VmBackupEngine", "cancel backup failed vmId=%s", vmId, it) }
}

fun cancelRestore(vmId: Int): suspend CoroutineScope.() -> Unit = {
    val error = runCatching { VMOS.get().cancelRestoringVm(vmId) }.exceptionOrNull()
    if (error != null) {
        // When cancelling the restore throws, the restore is forcibly terminated instead, and any
        // exception from that termination is discarded.
        VMOSLogger.wt("VmBackupEngine", "cancel restore failed, forcing termination vmId=%s", vmId, error)
        runCatching { VMOS.get().terminateRestoringVm(vmId) }
    }
}

/**
 * A failed lookup and a missing VM both pass null to mapPropertyInfo, so the caller gets whatever
 * that mapper returns for null.
 */
fun readVmProperties(vmId: Int): suspend CoroutineScope.() -> Any? = {
    val info = runCatching { VMOS.get().findVMOS(vmId, null) }.getOrNull()
    mapPropertyInfo(info?.propertyInfo)
}

/**
 * Gives one of three outcomes: LegacyEnvMissing when the lookup threw or found no VM,
 * LegacyEnvInvalid when the chosen env could not be mapped, otherwise LegacyEnvLoaded.
 */
fun readLegacyEnv(vmId: Int): suspend CoroutineScope.() -> Any = {
    val result = runCatching { VMOS.get().findVMOS(vmId, null) }
    result.exceptionOrNull()
        ?.let { VMOSLogger.wt("VmConfigEngine", "legacy env read failed vmId=%s", vmId, it) }
    val info = result.getOrNull()
    if (info == null) {
        LegacyEnvMissing
    } else {
        // The VM's own env info is used when present; the default env info is used only when it is
        // null.
        val env = mapEnvInfo(info.envInfo ?: info.defaultEnvInfo)
        if (env == null) LegacyEnvInvalid else LegacyEnvLoaded(env)
    }
}

fun emitUnit(): suspend FlowCollector<Unit>.() -> Unit = {
    emit(Unit)
}

// Emits a tick every 3 seconds until the collector is cancelled.
fun periodicTicks(): suspend FlowCollector<Unit>.() -> Unit = {
    while (true) {
        // The first tick comes after a full 3-second wait, not immediately on collection.
        delay(3000L)
        emit(Unit)
    }
}

/**
 * Produces one PluginStatus per PluginKind entry, in entry order. The ROM info is fetched once up
 * front; if that lookup fails, each kind whose support check reads romInfo fields directly counts
 * as unsupported.
 */
fun loadPluginStatuses(vmId: Int): suspend CoroutineScope.() -> List<PluginStatus> = {
    val romInfo = runCatching { VMOS.get().findVMOS(vmId, null)?.romInfo }.getOrNull()
    PluginKind.entries.map { kind ->
        val type = toPluginType(kind)
        // A failing state query is logged and becomes null, which maps to FAILED below.
        val result = runCatching { VMOS.get().getPluginState(vmId, type) }
        result.exceptionOrNull()
            ?.let { VMOSLogger.wt("VmPluginEngine", "getPluginState failed vmId=%s kind=%s", vmId, kind, it) }
        val state = result.getOrNull()
        val status = when (state) {
            null -> PluginInstallStatus.FAILED
            PluginState.PENDING_INSTALL -> PluginInstallStatus.PENDING_INSTALL
            PluginState.INSTALLED -> PluginInstallStatus.INSTALLED
            PluginState.PENDING_UNINSTALL -> PluginInstallStatus.PENDING_UNINSTALL
            PluginState.FAILED -> PluginInstallStatus.FAILED
            PluginState.NOT_INSTALLED -> PluginInstallStatus.NOT_INSTALLED
        }
        // Whether the ROM supports this plugin kind, by the kind's declaration order.
        val supported = when (kind.ordinal) {
            0 -> romInfo != null && romInfo.isSupportRoot
            1 -> GuestSystemProfile.isA15Kernel(romInfo)
            2 -> romInfo != null && romInfo.isSupportXposed
            3 -> romInfo != null && romInfo.isSupportEdXposed
            4 -> romInfo != null && romInfo.isSupportGooglePlay
            else -> throw NoWhenBranchMatchedException()
        }
        // An unsupported kind carries a PLUGIN_UNSUPPORTED_BY_ROM error listing that kind, while a
        // supported kind has no error even when its install state is FAILED.
        val error = if (supported) {
            null
        } else {
            ErrorInfo(ErrorCode.PLUGIN_UNSUPPORTED_BY_ROM, mutableListOf(kind))
        }
        // The flag after the kind is true only for INSTALLED. For example, PENDING_UNINSTALL gives
        // false, while the last argument still records the pending state.
        PluginStatus(kind, status == PluginInstallStatus.INSTALLED, supported, error, status)
    }
}

fun emitInitialVmListState(): suspend FlowCollector<VmListState>.() -> Unit = {
    emit(VmListState(null, 3))
}

fun emitInitialDetailState(): suspend FlowCollector<VmDetailState>.() -> Unit = {
    emit(VmDetailState(null, 7))
}

fun <T> emitNullSignal(): suspend FlowCollector<T?>.() -> Unit = {
    emit(null)
}

fun emitRefreshEvent(): suspend FlowCollector<RefreshEvent>.() -> Unit = {
    emit(RefreshEvent)
}

// Waits for frame after frame while the scope is active.
fun frameLoop(): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Each pass suspends until the next frame. A cancellation ends the loop either while it
        // waits or at the next isActive check.
        withFrameNanos { }
    }
}

/**
 * True when no instance in the list has this id, so an empty list gives true.
 */
fun isVmAbsent(vmId: Int): suspend (List<VmInstance>) -> Boolean = { list ->
    list.none { it.vmId == vmId }
}
