package app.vm2

import app.cursor.DelegatingFlow
import app.cursor.VmMetadataStore
import app.vm.model.OperationSuccess
import app.vm.model.VmCapabilities
import app.vm.model.VmCapabilityRuntime
import com.galtator.plus.core.vmsdk.internal.CapabilitiesParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import vm.settings.CapabilityRule

/**
 * The pending capabilities that [VmMetadataStore.saveSynoTix] stores for [vmId] (delegating type
 * 12 reads the pending-capabilities key), decoded by [CapabilitiesParser]; null when none are
 * stored or the stored text is unreadable.
 */
fun VmMetadataStore.observePendingCapabilities(vmId: Int): Flow<VmCapabilities?> =
    (DelegatingFlow(store.data(), this, vmId, 12) as Flow<String?>)
        .distinctUntilChanged()
        .map { encoded -> encoded?.let { runCatching { CapabilitiesParser.parse(it) }.getOrNull() } }

/** The restart-pending capability fields stored for [vmId] (delegating type 2); null when none are stored. */
fun VmMetadataStore.observeRestartFields(vmId: Int): Flow<Set<CapabilityRule>?> =
    DelegatingFlow(store.data(), this, vmId, 2) as Flow<Set<CapabilityRule>?>

/** The engine's answer to a capability save: a success carries a [VmCapabilityRuntime]. */
val OperationSuccess.runtime: SavedCapabilityRuntime get() = SavedCapabilityRuntime(value as VmCapabilityRuntime)

/** [VmCapabilityRuntime] with its restart fields typed as the save reads them. */
class SavedCapabilityRuntime(runtime: VmCapabilityRuntime) {
    @Suppress("UNCHECKED_CAST")
    val restartFields: Set<CapabilityRule> = runtime.restartFields as Set<CapabilityRule>
}
