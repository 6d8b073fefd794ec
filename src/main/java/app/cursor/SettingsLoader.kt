/*
 * Turns each Preferences snapshot the upstream flow emits into one value for a single VM and
 * passes it on to the wrapped collector. The variant set at construction chooses which value is
 * read. Every preference key is built from the VM index, and some key helpers also take the store.
 * Because every emission is cast to Preferences, the upstream flow must emit nothing else.
 */
package app.cursor

import androidx.datastore.preferences.core.Preferences
import app.capability.CapabilityRegistry
import app.vm.model.VmDisplayConfig
import kotlinx.coroutines.flow.FlowCollector

class SettingsLoader(
    private val next: FlowCollector<Any?>,
    private val store: VmMetadataStore,
    private val index: Int,
    private val variant: Int,
) : FlowCollector<Any?> {

    /**
     * This constructor always uses variant 0, so collectors built through it forward the full
     * VmMetadata record.
     */
    constructor(index: Int, store: VmMetadataStore, next: FlowCollector<Any?>) : this(next, store, index, 0)

    /** [emit] under the names its frames re-enter it by. */
    suspend fun invokeSuspend(value: Any?) = emit(value)
    suspend fun m(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        // If the value is not Preferences, this cast throws before anything reaches next.
        val prefs = value as Preferences
        // An unknown variant falls to loadPendingVm. In variant 7 a display config exists only
        // when width, height and dpi are all stored and in range. For example, height 0 gives null
        // even when width and dpi are valid, while a missing or out-of-range fps becomes 60.
        when (variant) {
            // Missing text falls back to "", missing times and sizes to 0, other fields stay null,
            // and restoring is true only when stored as true.
            0 -> next.emit(
                VmMetadata(
                    index,
                    prefs[VmMetadataStore.nameKey(index)] ?: "",
                    prefs[VmMetadataStore.createdAtKey(index)] ?: 0L,
                    prefs[VmMetadataStore.thumbnailKey(store, index)],
                    prefs[VmMetadataStore.thumbnailAtKey(store, index)] ?: 0L,
                    prefs[VmMetadataStore.errKindKey(store, index)],
                    prefs[VmMetadataStore.errMsgKey(store, index)],
                    prefs[VmMetadataStore.errDetailKey(store, index)],
                    prefs[VmMetadataStore.errAtKey(store, index)] ?: 0L,
                    prefs[VmMetadataStore.startedAtKey(store, index)] ?: 0L,
                    VmMetadataStore.loadPendingVm(store, prefs, index),
                    prefs[VmMetadataStore.restoringKey(store, index)] == true,
                ),
            )
            // Emits null when no boot time is stored, because no default is applied here as it is
            // in variant 0.
            1 -> next.emit(prefs[VmMetadataStore.bootedAtKey(index)])
            // Names are stored comma-separated and blank segments are dropped, so "A,,B" gives {A,
            // B} and an empty string gives an empty set. A missing key gives null.
            2 -> next.emit(
                prefs[VmMetadataStore.capabilityRestartFieldsKey(store, index)]
                    ?.split(',')
                    ?.filter { it.isNotBlank() }
                    ?.map { name -> CapabilityRegistry.entries.firstOrNull { it.name == name } }
                    ?.let { capabilities ->
                        // An unrecognised name means every capability is affected.
                        if (capabilities.any { it == null }) {
                            CapabilityRegistry.entries.toSet()
                        } else {
                            capabilities.filterNotNull().toSet()
                        }
                    },
            )
            3 -> next.emit(prefs[VmMetadataStore.configChangedAtKey(index)])
            4 -> next.emit(prefs[VmMetadataStore.deviceInfoKey(store, index)])
            5 -> next.emit(prefs[VmMetadataStore.fullscreenDisplayKey(store, index)] ?: true)
            // The per-VM value wins, then the shared hostWallpaperVisibleKey, which does not
            // depend on index, and then false.
            6 -> next.emit(
                prefs[VmMetadataStore.hostWallpaperKey(store, index)]
                    ?: prefs[VmMetadataStore.hostWallpaperVisibleKey]
                    ?: false,
            )
            // Boot display values outside 1..Int.MAX_VALUE are treated as unset.
            7 -> next.emit(
                prefs[VmMetadataStore.bootWidthKey(store, index)]?.takeIf { it in 1L..Int.MAX_VALUE }?.let { width ->
                    prefs[VmMetadataStore.bootHeightKey(store, index)]?.takeIf { it in 1L..Int.MAX_VALUE }?.let { height ->
                        prefs[VmMetadataStore.bootDpiKey(store, index)]?.takeIf { it in 1L..Int.MAX_VALUE }?.let { dpi ->
                            VmDisplayConfig(
                                width.toInt(),
                                height.toInt(),
                                dpi.toInt(),
                                (
                                    prefs[VmMetadataStore.bootFpsKey(store, index)]
                                        ?.takeIf { it in 1L..Int.MAX_VALUE }
                                        ?: 60L
                                    ).toInt(),
                            )
                        }
                    }
                },
            )
            // Defaults to true, the same as the current-setting read in variant 5.
            8 -> next.emit(
                prefs[VmMetadataStore.bootFullscreenDisplayKey(store, index)] ?: true,
            )
            // Defaults to false and, unlike variant 6, has no fallback to the shared key.
            9 -> next.emit(
                prefs[VmMetadataStore.bootHostWallpaperKey(store, index)] ?: false,
            )
            // Both this variant and the next emit null when their key is unset.
            10 -> next.emit(prefs[VmMetadataStore.pendingCapabilitiesKey(store, index)])
            11 -> next.emit(prefs[VmMetadataStore.screenFpsKey(store, index)])
            // Gets the whole snapshot, so readVmSource can read more than one key.
            12 -> next.emit(VmMetadataStore.readVmSource(store, prefs, index))
            else -> next.emit(VmMetadataStore.loadPendingVm(store, prefs, index))
        }
    }
}
