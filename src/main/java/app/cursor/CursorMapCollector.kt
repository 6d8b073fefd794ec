/*
 * Turns each Preferences snapshot it receives into a map keyed by integer id and forwards that map
 * to the wrapped collector. The mode value decides the result: 0 builds a VmMetadata for each id
 * found through vmNamePattern, and any other value maps ids found through screenSourcePattern to
 * what readVmSource returns. The reader store is handed to the key builders and loaders. Nothing
 * is kept between emits.
 */
package app.cursor

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because mode is fixed at construction, every emit from one instance yields the same kind of map.
 */
internal class CursorMapCollector(
    private val mode: Int,
    private val reader: VmMetadataStore,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /** [emit] under the name its frame re-enters it by. */
    suspend fun m(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a Preferences fails this cast, and the ClassCastException
                // propagates out of emit.
                val cursor  = value as Preferences
                // ids are taken from the first capture group of matching key names
                val ids     = cursor.asMap().keys
                    .mapNotNull { key ->
                        VmMetadataStore.vmNamePattern.find(key.name)
                            ?.groupValues?.get(1)
                            ?.toIntOrNull()
                    }
                    .toSet()
                // Missing entries fall back to an empty name or 0L timestamps. The restoring flag
                // is true only when the stored value is exactly true, so an absent key gives
                // false.
                val result = ids.associateWith { id ->
                    VmMetadata(
                        id,
                        cursor[VmMetadataStore.nameKey(id)]                    ?: "",
                        cursor[VmMetadataStore.createdAtKey(id)]               ?: 0L,
                        cursor[VmMetadataStore.thumbnailKey(reader, id)],
                        cursor[VmMetadataStore.thumbnailAtKey(reader, id)]  ?: 0L,
                        cursor[VmMetadataStore.errKindKey(reader, id)],
                        cursor[VmMetadataStore.errMsgKey(reader, id)],
                        cursor[VmMetadataStore.errDetailKey(reader, id)],
                        cursor[VmMetadataStore.errAtKey(reader, id)]           ?: 0L,
                        cursor[VmMetadataStore.startedAtKey(reader, id)]       ?: 0L,
                        VmMetadataStore.loadPendingVm(reader, cursor, id),
                        cursor[VmMetadataStore.restoringKey(reader, id)] == true,
                    )
                }
                // One map is forwarded per snapshot, and it is empty when no key name matches.
                collector.emit(result)
            }
            else -> {
                val cursor  = value as Preferences
                // toSet collapses several keys that yield the same id, so ids 3 and 3 become a
                // single entry.
                val ids     = cursor.asMap().keys
                    .mapNotNull { key ->
                        VmMetadataStore.screenSourcePattern.find(key.name)
                            ?.groupValues?.get(1)
                            ?.toIntOrNull()
                    }
                    .toSet()
                // ids without a readable source are left out
                val result = ids.mapNotNull { id ->
                    VmMetadataStore.readVmSource(reader, cursor, id)?.let { id to it }
                }.toMap()
                collector.emit(result)
            }
        }
    }
}
