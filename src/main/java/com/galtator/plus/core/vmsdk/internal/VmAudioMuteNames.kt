@file:Suppress("UNCHECKED_CAST")

package com.galtator.plus.core.vmsdk.internal

import app.vm2.EngineController
import com.galtator.sdk.VMOSEngineClient
import galronix.ui.GalroNixViewModel
import galronix.ui.LocalState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

// The names VmAudioMuteCoroutine's blocks give the parts they run on: the engine client of a VM
// (block 0) and the apps screen's local state with its host app fields (block 1).

/** The engine client of VM [vmId], null when it has none. */
internal fun VmEngineFacade.dispatcher(vmId: Int): VMOSEngineClient? = VmEngineFacade.findEngineClientOrNull(vmId)

/** The apps screen's writable local state. */
internal val GalroNixViewModel._uiState: MutableStateFlow<LocalState> get() = state as MutableStateFlow<LocalState>

/** The context the apps engine's queries start from: its injected dispatcher, if any. */
internal val EngineController.scope: CoroutineContext get() = coroutineScope ?: EmptyCoroutineContext

/** The local state with the host app query's fields set; all the others are kept. */
internal fun LocalState.copy(
    hostApps: List<*>? = this.hostApps,
    hostLoading: Boolean = this.hostLoading,
    hostFailed: Boolean = this.hostFailed,
): LocalState = LocalState.copy(
    this, null, null, null, false, false, false, null, false, 0L,
    hostApps, hostLoading, hostFailed, null, null, null, null, false, null, false, 0x7FFFF and 0xE00.inv(),
)

/** The state with the selection pruned to what is still selectable. */
internal fun LocalState.normalized(): LocalState = pruneSelection()
