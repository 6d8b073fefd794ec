package app.vm2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cursor.VmMetadataStore
import app.vm.model.VmDisplayConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * A VM's display row in the VM metadata store, as the screen settings (SolvoZaRepository) read and write it: the
 * screen's size (its short and long side and density) with its refresh rate, the screen's source and orientation,
 * and how the display shows it (full screen, the host's wallpaper, the screen following the VM).
 */

/**
 * One VM's display row: [display] null while no size is stored. As a change ([displayCopy]), a null field keeps
 * the row's own value.
 */
data class DisplaySnapshot(
    val mode: String? = null,
    val orientation: String? = null,
    val refreshRate: Int? = null,
    val screenFollowVm: Boolean = true,
    val fullscreen: Boolean = false,
    val wallpaperEnabled: Boolean = false,
    val display: VmDisplayConfig? = null,
) {
    /** [row] with this change applied: the size, source, orientation and rate given here, and the follow flag. */
    fun displayCopy(row: DisplaySnapshot): DisplaySnapshot = row.copy(
        mode = mode ?: row.mode,
        orientation = orientation ?: row.orientation,
        refreshRate = refreshRate ?: row.refreshRate,
        screenFollowVm = screenFollowVm,
        display = display ?: row.display,
    )
}

private fun fpsKey(vmId: Int): Preferences.Key<Int> = intPreferencesKey("vm_${vmId}_screen_fps")
private fun followVmKey(vmId: Int): Preferences.Key<Boolean> = booleanPreferencesKey("vm_${vmId}_screen_follow_vm")
private fun fullscreenKey(vmId: Int): Preferences.Key<Boolean> = booleanPreferencesKey("vm_${vmId}_fullscreen_display")
private fun wallpaperKey(vmId: Int): Preferences.Key<Boolean> = booleanPreferencesKey("vm_${vmId}_host_wallpaper")

private fun Preferences.displayOf(vmId: Int): VmDisplayConfig? {
    val short = this[longPreferencesKey("vm_${vmId}_screen_short")] ?: return null
    val long = this[longPreferencesKey("vm_${vmId}_screen_long")] ?: return null
    val dpi = this[longPreferencesKey("vm_${vmId}_screen_dpi")] ?: VmDisplayConfig.DEFAULT.dpi.toLong()
    val fps = this[fpsKey(vmId)] ?: VmDisplayConfig.DEFAULT.fps
    return VmDisplayConfig(short.toInt(), long.toInt(), dpi.toInt(), fps)
}

private fun Preferences.rowOf(vmId: Int) = DisplaySnapshot(
    mode = this[stringPreferencesKey("vm_${vmId}_screen_source")],
    orientation = this[stringPreferencesKey("vm_${vmId}_screen_orient")],
    refreshRate = this[fpsKey(vmId)],
    screenFollowVm = this[followVmKey(vmId)] ?: true,
    fullscreen = this[fullscreenKey(vmId)] ?: false,
    wallpaperEnabled = this[wallpaperKey(vmId)] ?: false,
    display = displayOf(vmId),
)

/** The VM's stored display (its size, density and rate); null while the VM has no display row. */
fun VmMetadataStore.displayConfigFlow(vmId: Int): Flow<VmDisplayConfig?> = dataStore.data.map { it.displayOf(vmId) }

/** The VM's whole display row on each change. */
fun VmMetadataStore.displayFlow(vmId: Int): Flow<DisplaySnapshot> = dataStore.data.map { it.rowOf(vmId) }

/** Writes the VM's display row as [transform] changes it, in one store edit. */
suspend fun VmMetadataStore.saveDisplay(vmId: Int, transform: (DisplaySnapshot) -> DisplaySnapshot) {
    dataStore.edit { prefs ->
        val row = transform(prefs.rowOf(vmId))
        row.mode?.let { prefs[stringPreferencesKey("vm_${vmId}_screen_source")] = it }
        row.orientation?.let { prefs[stringPreferencesKey("vm_${vmId}_screen_orient")] = it }
        row.refreshRate?.let { prefs[fpsKey(vmId)] = it }
        prefs[followVmKey(vmId)] = row.screenFollowVm
        prefs[fullscreenKey(vmId)] = row.fullscreen
        prefs[wallpaperKey(vmId)] = row.wallpaperEnabled
        row.display?.let {
            prefs[longPreferencesKey("vm_${vmId}_screen_short")] = minOf(it.widthPx, it.heightPx).toLong()
            prefs[longPreferencesKey("vm_${vmId}_screen_long")] = maxOf(it.widthPx, it.heightPx).toLong()
            prefs[longPreferencesKey("vm_${vmId}_screen_dpi")] = it.dpi.toLong()
        }
    }
}

/** The change a screen apply makes from [display] (a legacy VM's config), or no size change while it is null. */
fun SolvoZaRepository.displaySnapshot(display: VmDisplayConfig?): DisplaySnapshot =
    DisplaySnapshot(refreshRate = display?.fps, display = display)
