package app.vm2

import app.vm.model.VmDisplayConfig
import app.vm.model.VmState
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import obvaza.HostEnvironment

// The lifecycle reads the VM repository makes, through the app's lifecycle (VmLifecycleEngine,
// binding 4), as its other callers reach it.

/** The state of [vmId]; UNKNOWN while the engine doesn't list it. */
fun HostEnvironment.observeState(vmId: Int): Flow<VmState> = (this as VmLifecycleEngine).observeState(vmId)

/** Bytes the VM's data takes on the device; negative when the SDK can't tell. */
fun HostEnvironment.storageUsage(vmId: Int): Long = (this as VmLifecycleEngine).rootDirSize(vmId)

/** Returns once the engine's instance list no longer holds [vmId]. */
suspend fun HostEnvironment.awaitRemoved(vmId: Int) {
    observeEvents().first { list -> list.none { it.id == vmId } }
}

/** This display with another refresh rate; a display config is the same for every VM slot, so [slot] changes nothing (EngineTask). */
fun VmDisplayConfig.copy(refreshRate: Int = fps, @Suppress("UNUSED_PARAMETER") slot: Int = 0): VmDisplayConfig =
    VmDisplayConfig(widthPx, heightPx, dpi, refreshRate)
