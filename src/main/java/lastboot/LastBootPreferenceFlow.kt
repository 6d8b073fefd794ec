package lastboot

import androidx.datastore.preferences.core.Preferences
import app.cursor.VmMetadataStore
import app.solvoza.LastBootSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A last-boot preference of [vmId] from the preferences [data] emits: [selector] 10 the host
 * wallpaper, 9 the fullscreen display; null while the VM has not booted with it.
 */
class LastBootPreferenceFlow(
    private val data: Flow<Preferences>,
    private val source: LastBootSource,
    private val vmId: Int,
    private val selector: Int,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val key = when (selector) {
            10 -> VmMetadataStore.bootHostWallpaperKey(source.metadata, vmId)
            9 -> VmMetadataStore.bootFullscreenDisplayKey(source.metadata, vmId)
            else -> throw IllegalArgumentException("selector $selector")
        }
        data.collect { collector.emit(it[key]) }
    }
}
