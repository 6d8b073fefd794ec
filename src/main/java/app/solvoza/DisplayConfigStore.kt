package app.solvoza

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cursor.VmMetadataStore
import app.vm.model.VmDisplayConfig

/** The display config each VM booted with, as the VM metadata store keeps it. */
class DisplayConfigStore(val metadata: VmMetadataStore) {
    val dataStore: DataStore<Preferences> get() = metadata.dataStore

    /** The config [vmId] last booted with, from one snapshot [prefs]; null before its first boot. */
    fun configFor(prefs: Preferences, vmId: Int): VmDisplayConfig? {
        val width = prefs[VmMetadataStore.bootWidthKey(metadata, vmId)] ?: return null
        val height = prefs[VmMetadataStore.bootHeightKey(metadata, vmId)] ?: return null
        val dpi = prefs[VmMetadataStore.bootDpiKey(metadata, vmId)] ?: VmDisplayConfig.DEFAULT.dpi.toLong()
        val fps = prefs[VmMetadataStore.bootFpsKey(metadata, vmId)] ?: VmDisplayConfig.DEFAULT.fps.toLong()
        return VmDisplayConfig(width.toInt(), height.toInt(), dpi.toInt(), fps.toInt())
    }
}
