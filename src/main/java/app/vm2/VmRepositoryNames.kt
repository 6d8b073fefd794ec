package app.vm2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cursor.VmDataAccess
import app.cursor.VmDataStoreRepository
import app.cursor.VmMetadataStore
import app.vm.model.HostOrientationMode
import app.vm.model.PluginKind
import app.vm.model.ScreenSpec
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import kotlinx.coroutines.flow.first
import obvaza.VmDeviceEnv

// The members the VM repository reads its stores, settings and models by.

/** Drops the stored entries of VMs that are gone: every vm_<id>_ key of an id with neither a name nor a creation time. */
internal suspend fun VmMetadataStore.pruneOrphans() {
    dataStore.edit { prefs ->
        val ids = prefs.asMap().keys.mapNotNull { VmMetadataStore.vmIdPrefixPattern.find(it.name)?.groupValues?.get(1)?.toIntOrNull() }.toSet()
        for (id in ids) {
            if (prefs[VmMetadataStore.nameKey(id)] != null || prefs[VmMetadataStore.createdAtKey(id)] != null) continue
            prefs.asMap().keys.filter { it.name.startsWith("vm_${id}_") }.forEach { prefs.remove(it) }
        }
    }
}

/** The initial settings still to be applied to each VM (the initial-plugin store). */
internal val VmMetadataStore.dao: VmDataAccess get() = store

/** The initial plugins still to be delivered to [vmId]. */
internal suspend fun VmDataAccess.pendingPackages(vmId: Int): Set<PluginKind> = installedPlugins(vmId)

/** The initial plugins still to be turned off in [vmId]. */
internal suspend fun VmDataAccess.pendingGrants(vmId: Int): Set<PluginKind> = disabledPlugins(vmId)

/** Whether [vmId] still has its host storage to link. */
internal suspend fun VmDataAccess.hasPendingProperties(vmId: Int): Boolean = sharedHost(vmId)

/** Clears the capabilities waiting for [vmId]'s next boot, once it booted with them. */
internal suspend fun VmMetadataStore.clearPendingCapabilities(vmId: Int, @Suppress("UNUSED_PARAMETER") capabilities: VmCapabilities) {
    dataStore.edit { prefs ->
        prefs.remove(VmMetadataStore.pendingCapabilitiesKey(this, vmId))
        prefs.remove(VmMetadataStore.capabilityRestartFieldsKey(this, vmId))
    }
}

/** The value stored for [vmId] under [key] (vm_<id>_<key>); null when none is. */
internal suspend fun VmMetadataStore.readSetting(vmId: Int, key: String): Any? =
    dataStore.data.first().asMap().entries.firstOrNull { it.key.name == "vm_${vmId}_$key" }?.value

/** The device identity's profile: its build fingerprint; null for an identity made of defaults. */
internal val VmDeviceEnv.profile: String? get() = fingerprint

/** The refresh rate stored with [vmId]'s screen; the default display's rate when none is. */
internal suspend fun SolvoZaRepository.refreshRate(vmId: Int): Int =
    metadata.displayFlow(vmId).first().refreshRate ?: VmDisplayConfig.DEFAULT.fps

/** Whether [vmId] is shown full screen on the host (the default). */
internal suspend fun VmDataStoreRepository.isFullscreen(vmId: Int): Boolean =
    dataStore.data.first()[booleanPreferencesKey("vm_${vmId}_fullscreen")] ?: true

/** How [vmId]'s screen sets the host's orientation; following the host by default. */
internal suspend fun VmDataStoreRepository.orientation(vmId: Int): HostOrientationMode =
    dataStore.data.first()[stringPreferencesKey("vm_${vmId}_host_orientation")]
        ?.let { name -> HostOrientationMode.values().firstOrNull { it.name == name } }
        ?: HostOrientationMode.FOLLOW_HOST

/** Whether [vmId] shows the host's wallpaper. */
internal suspend fun VmDataStoreRepository.hostWallpaper(vmId: Int): Boolean =
    dataStore.data.first()[booleanPreferencesKey("vm_${vmId}_host_wallpaper")] ?: false

/** Stores whether [vmId] is shown full screen and shows the host's wallpaper, as a create sets them (read back above). */
internal suspend fun VmDataStoreRepository.saveHostDisplay(vmId: Int, fullscreen: Boolean, hostWallpaper: Boolean) {
    dataStore.edit { prefs ->
        prefs[booleanPreferencesKey("vm_${vmId}_fullscreen")] = fullscreen
        prefs[booleanPreferencesKey("vm_${vmId}_host_wallpaper")] = hostWallpaper
    }
}

/** Stores now as [vmId]'s boot time and returns it. */
internal suspend fun VmDataStoreRepository.recordBootStamp(vmId: Int): Long {
    val now = System.currentTimeMillis()
    dataStore.edit { it[longPreferencesKey("vm_${vmId}_boot_stamp")] = now }
    return now
}

/** Removes every host preference of [vmId]; its floating window's bounds stay when [keepFloatBounds]. */
internal suspend fun VmDataStoreRepository.cleanup(vmId: Int, keepFloatBounds: Boolean) {
    val bounds = VmDataStoreRepository.floatBoundsKey(this, vmId).name
    dataStore.edit { prefs ->
        prefs.asMap().keys
            .filter { it.name.startsWith("vm_${vmId}_") && !(keepFloatBounds && it.name == bounds) }
            .forEach { prefs.remove(it) }
    }
}

/**
 * The display a VM with this screen setting boots with: the setting's screen, or the host's
 * ([host], a ScreenSpec or a VmDisplayConfig) less the cutout when not full screen, turned to
 * [orientation] (portrait unless landscape), at [refreshRate].
 */
internal fun SolvoZaSetting.resolve(
    host: Any,
    fullscreen: Boolean,
    cutout: Int,
    orientation: HostOrientationMode,
    refreshRate: Int,
): VmDisplayConfig {
    val hostSpec = host as? ScreenSpec ?: ScreenSpec.of(host as VmDisplayConfig)
    val spec = resolveHost(hostSpec, false, if (fullscreen) 0 else cutout)
    return if (orientation == HostOrientationMode.LANDSCAPE) {
        VmDisplayConfig(spec.longPx, spec.shortPx, spec.dpi, refreshRate)
    } else {
        VmDisplayConfig(spec.shortPx, spec.longPx, spec.dpi, refreshRate)
    }
}

/** The boot flags of a VM's capabilities; the capability model holds no legacy display, so it is off. */
internal data class CapabilityFlags(val legacyDisplay: Boolean)

internal val VmCapabilities.flags: CapabilityFlags get() = CapabilityFlags(legacyDisplay = false)

/** These capabilities with [flags]: the model keeps no boot flags, so they stay as they are. */
internal fun VmCapabilities.copy(@Suppress("UNUSED_PARAMETER") flags: CapabilityFlags): VmCapabilities = this
