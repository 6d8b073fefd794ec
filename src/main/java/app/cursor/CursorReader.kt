/*
 * Stores each VM's record in one Preferences DataStore under keys named vm_<id>_<field>. The
 * record covers name, creation time, screen source and size, boot display, errors, timestamps,
 * device info, pending capabilities and a pending remote ROM. Each writer runs in a single
 * DataStore edit so its keys change together; some pass a writer object as the edit block instead
 * of a lambda. Readers either take one snapshot with first() or map the data flow. configChangedAt
 * keeps time order: bumpConfigChangedAt keeps it after bootedAt, and updateVmSetting rejects
 * writes not newer than it.
 */
package app.cursor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import device.profile.DeviceInfo
import app.vm.model.BackupSpec
import app.vm.model.Builtin
import app.vm.model.DeviceGroup
import app.vm.model.DeviceInfoDao
import app.vm.model.PluginKind
import app.vm.model.RemoteRom
import app.vm.model.RomCapability
import app.vm.model.RomCatalogEntry
import app.vm.model.RomEngine
import app.vm.model.SavedPreset
import app.vm.model.ScreenKeyAll
import app.vm.model.ScreenKeyCustom
import app.vm.model.ScreenSpec
import app.vm.model.VmConfig
import app.vm.model.VmDisplayConfig
import app.vm.model.SolvoZaSetting
import app.vm.model.SolvoZaSourceRole
import app.vmos.ui.UiHelpers
import app.solvoza.util.toDeviceInfoJson
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.encodeVmConfig
import com.galtator.plus.core.vmsdk.internal.pendingRomExtraKey
import vm.settings.CapabilityRule
import io.sentry.config.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Both dataAccess and store are one VmDataAccess over the constructor's DataStore, so their edits
 * and this class's edits are applied in turn against the same data.
 */
class VmMetadataStore(
    val dataStore: DataStore<Preferences>,
) {
    /** 基于同一份 DataStore 的结构化读写访问器。 */
    val dataAccess = VmDataAccess(dataStore)

    /** The initial-plugin store over the same DataStore, as the plugin steps and their edit blocks take it. */
    val store: VmDataAccess get() = dataAccess

    /** Removes every stored key of [vmId]: VmPendingSettingsWriter's full wipe, in one edit. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteVm(vmId: Int) {
        // The writer object is handed to edit as the whole transform, so every key it removes goes
        // in one write or none.
        dataStore.edit(VmPendingSettingsWriter(vmId, this, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Marks [kind] as handed over to [vmId] for install ([enabled]) or uninstall: it leaves its
     * to-deliver list and awaits its result (FilterUpdateSuspend's mode 1), in one edit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updatePluginEnabled(vmId: Int, kind: PluginKind, enabled: Boolean) {
        // Like deleteVm, the step object is the edit block itself, so the list change and the
        // awaiting mark land together.
        dataStore.edit(FilterUpdateSuspend(enabled, store, vmId, kind, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Re-queues [toDeliver]'s kinds of [vmId] for delivery with [artifacts] added to its prepared packages ([VmDataAccess.requeue]). */
    suspend fun setPrepared(vmId: Int, toDeliver: Map<PluginKind, Boolean>, artifacts: Map<PluginKind, app.vm.model.PreparedPluginArtifact>) =
        store.requeue(vmId, toDeliver, artifacts)

    /** 该 VM 是否存在（持久化过名称或创建时间戳任一）。 */
    suspend fun hasVm(vmId: Int): Boolean {
        // One snapshot is read, so both keys are checked against the same state.
        val snap = dataStore.data.first()
        // resetVmRuntime keeps the created-at key, so this stays true after a reset when a
        // creation time was stored.
        return snap[nameKey(vmId)] != null ||
            snap[createdAtKey(vmId)] != null
    }

    /** 更新 VM 设置。 */
    suspend fun updateVm(vmId: Int, kind: DeviceInfoDao, enabled: Boolean) {
        // dataAccess.dataStore is the same instance as dataStore, so this write is ordered with
        // every other edit here.
        dataAccess.dataStore.edit { p ->
            dataAccess.write(p, vmId, kind, enabled)
        }
    }

    /** 观察该 VM 是否已保存可用的屏幕设置。 */
    fun observeVmState(vmId: Int): Flow<Boolean> =
        dataStore.data
            .map { prefs -> readVmSource(prefs, vmId) }
            .distinctUntilChanged()
            .map { setting -> setting != null }

    /** 观察该 VM 是否有待处理的远端 ROM。 */
    fun observeVmStatus(vmId: Int): Flow<Boolean> =
        dataStore.data
            .map { prefs -> readPendingRemoteRom(prefs, vmId) }
            .distinctUntilChanged()
            .map { pending -> pending != null }

    /** 清空该 VM 的全部运行期键（名称 / 启动配置 / 当前屏幕 / 错误）。 */
    suspend fun resetVmRuntime(vmId: Int) {
        // Created-at, orientation, device info, pending ROM, capability, configChangedAt,
        // bootedAt, startedAt and restoring keys are left in place.
        dataStore.edit { p ->
            p.remove(nameKey(vmId))
            p.remove(screenSourceKey(vmId))
            p.remove(screenShortKey(vmId)); p.remove(screenLongKey(vmId)); p.remove(screenDpiKey(vmId))
            p.remove(screenFpsKey(vmId))
            p.remove(thumbnailKey(vmId)); p.remove(thumbnailAtKey(vmId))
            p.remove(bootWidthKey(vmId)); p.remove(bootHeightKey(vmId)); p.remove(bootDpiKey(vmId))
            p.remove(bootFpsKey(vmId))
            p.remove(bootFullscreenDisplayKey(vmId)); p.remove(bootHostWallpaperKey(vmId))
            p.remove(fullscreenDisplayKey(vmId)); p.remove(hostWallpaperKey(vmId))
            p.remove(errKindKey(vmId)); p.remove(errMsgKey(vmId))
            p.remove(errDetailKey(vmId)); p.remove(errAtKey(vmId))
        }
    }

    /** 一次写入需重启生效的配置字段与待生效能力。 */
    suspend fun saveSynoTix(
        vmId: Int,
        config: VmConfig,
        capabilities: Set<CapabilityRule>,
    ) {
        // Encoding runs before the edit starts, so an encoding failure throws before anything is
        // written.
        val encoded = encodeVmConfig(config)
        dataStore.edit { p ->
            p[pendingCapabilitiesKey(vmId)] = encoded

            // Names are joined in the set's iteration order, for example "A,B"; an empty set
            // stores an empty string rather than removing the key.
            p[capabilityRestartFieldsKey(vmId)] = capabilities.joinToString(",") { it.name }
        }
    }

    /** 写入设备信息；已持久化的 configChangedAt 不早于 [updatedAt] 时不写入并返回 false。 */
    suspend fun updateVmSetting(vmId: Int, request: DeviceInfo, updatedAt: Long): Boolean {
        // The JSON is built outside the edit, so a serialization failure leaves the store
        // unchanged.
        val payloadJson = request.toDeviceInfoJson()
        var success = true
        dataStore.edit { p ->
            val current = p[configChangedAtKey(vmId)]
            // Equal times are rejected too: persisted 100 with updatedAt 100 returns false.
            if (current != null && current >= updatedAt) {
                success = false
                // Leaving the block early ends the edit with no changes, and success stays false
                // for the caller.
                return@edit
            }
            p[deviceInfoKey(vmId)] = payloadJson
            // The stored time can end up later than updatedAt: with bootedAt 200 and updatedAt 150
            // it becomes 201, so a later call with 180 is rejected.
            bumpConfigChangedAt(p, vmId, updatedAt)
        }
        return success
    }

    /** 持久化 extras；[destroyedKeys] 删除一组 extras 键。 */
    suspend fun saveVmExtras(
        vmId: Int,
        persisted: Map<String, String>,
        destroyedKeys: Map<String, String>,
    ) {
        dataAccess.dataStore.edit { p ->
            dataAccess.writeExtras(p, vmId, persisted, destroyedKeys)
        }
    }

    /** 持久化启动时间戳；[value] 为 null 时删除。 */
    suspend fun saveVmTimestamp(vmId: Int, value: Long?) {
        // Removing instead of storing a sentinel lets observeMetadata report 0 for a missing start
        // time.
        dataStore.edit { p ->
            if (value == null) {
                p.remove(startedAtKey(vmId))
            } else {
                p[startedAtKey(vmId)] = value
            }
        }
    }

    /** 持久化 VM 配置更新时间戳；不早于启动时间，否则取启动时间 + 1。 */
    private fun bumpConfigChangedAt(
        p: MutablePreferences,
        vmId: Int,
        timestamp: Long,
    ) {
        val bootedAt = p[bootedAtKey(vmId)]
        // The stored change time is always after the boot time when one is recorded: bootedAt 500
        // with timestamp 480 or 500 stores 501, with 600 stores 600; without bootedAt the
        // timestamp is stored as is.
        p[configChangedAtKey(vmId)] =
            if (bootedAt != null && timestamp <= bootedAt) bootedAt + 1L else timestamp
    }

    /** 取来源时间与已持久化 configChangedAt 中的较大值。 */
    suspend fun nextConfigChangedAt(vmId: Int, sourceUpdatedAt: Long): Long {
        val snap = dataStore.data.first()
        // With no persisted value the source time is returned unchanged; source 100 with persisted
        // 150 gives 150.
        val persisted = snap[configChangedAtKey(vmId)] ?: return sourceUpdatedAt
        return maxOf(sourceUpdatedAt, persisted)
    }

    /** Stores the device info of [vmId] in its stored (JSON) form. */
    suspend fun putDeviceInfo(vmId: Int, json: String) {
        // Unlike updateVmSetting, this stores the JSON without checking or bumping
        // configChangedAt.
        dataStore.edit { it[deviceInfoKey(vmId)] = json }
    }

    /** The stored device info of [vmId], or null when none is stored. */
    suspend fun readDeviceInfo(vmId: Int): DeviceInfo? =
        dataStore.data.first()[deviceInfoKey(vmId)]?.let { device.codec.DeviceInfoCodec.decode(it) }

    /** The device-info key of [vmId], read and written by the store's sync tasks. */
    fun deviceInfoKey(vmId: Int): Preferences.Key<String> = Companion.deviceInfoKey(vmId)

    /** Stamps the VM's config change time, as a device-info write does. */
    fun writeUpdatedAt(p: MutablePreferences, vmId: Int, timestamp: Long) = bumpConfigChangedAt(p, vmId, timestamp)

    /** Writes the screen setting of [vmId] (its source and screen), as a restored setup writes it. */
    fun writeScreenSetting(p: MutablePreferences, vmId: Int, setting: SolvoZaSetting) = writeVmSource(p, vmId, setting)

    /** The refresh-rate key of [vmId]. */
    fun numberKey(vmId: Int): Preferences.Key<Int> = screenFpsKey(vmId)

    /** Writes the orientation of [vmId], as a restored setup writes it. */
    fun writeBackupSpec(p: MutablePreferences, vmId: Int, orientation: BackupSpec) {
        // The orientation is stored by its key string, which later reads must map back.
        p[screenOrientKey(vmId)] = orientation.key
    }

    /** Marks [vmId] as being restored; a cleared mark is removed rather than stored as false (VmSuspendLambda's restoring case). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setRestoreInProgress(vmId: Int, inProgress: Boolean) {
        // The restoring mark is read by observeMetadata as true only when stored exactly true.
        dataStore.edit(VmSuspendLambda(inProgress, this, vmId, null) as suspend (MutablePreferences) -> Unit)
    }

    // The restore of a backup as a new VM (RestoreCoordinator): the new VM's setup, the backup's
    // settings and the readback of what was stored.

    /** [vmId]'s stored record: name, creation time, thumbnail, last error, start time, pending ROM, restore mark. */
    fun observeMetadata(vmId: Int): Flow<VmMetadata> =
        dataStore.data.map { p ->
            VmMetadata(
                vmId, p[nameKey(vmId)], p[createdAtKey(vmId)] ?: 0L, p[thumbnailKey(vmId)], p[thumbnailAtKey(vmId)] ?: 0L,
                p[errKindKey(vmId)], p[errMsgKey(vmId)], p[errDetailKey(vmId)], p[errAtKey(vmId)] ?: 0L,
                p[startedAtKey(vmId)] ?: 0L, loadPendingVm(this, p, vmId), p[restoringKey(vmId)] == true,
            )
        }

    /** Writes a restored VM's name, creation time, screen, orientation and refresh rate, in one edit. */
    suspend fun writeRestoredSetup(
        vmId: Int,
        name: String,
        createdAt: Long,
        screen: SolvoZaSetting,
        orientation: BackupSpec,
        refreshRate: Int?,
    ) {
        // All five values land in one edit, so a reader never sees the name without the screen.
        dataStore.edit { p ->
            p[nameKey(vmId)] = name
            p[createdAtKey(vmId)] = createdAt
            // A null screen in [screen] removes the three size keys, and the setting then reads
            // back as null unless its source is host.
            writeVmSource(p, vmId, screen)
            p[screenOrientKey(vmId)] = orientation.key
            // A null refresh rate leaves any earlier stored rate in place.
            if (refreshRate != null) p[screenFpsKey(vmId)] = refreshRate
        }
    }

    /** Stores a restored VM's capabilities (their encoded form) as its settings, changed at [updatedAt]. */
    suspend fun setProxyConfiguration(vmId: Int, encoded: String, updatedAt: Long) {
        dataStore.edit { p ->
            p[pendingCapabilitiesKey(vmId)] = encoded
            // No stale check is made here, unlike updateVmSetting; the time is only bumped past
            // bootedAt.
            bumpConfigChangedAt(p, vmId, updatedAt)
        }
    }

    /** Whether a restored VM shows the host's wallpaper (the backup's sharing of it). */
    suspend fun setAdbRemoteConnectEnabled(vmId: Int, enabled: Boolean) {
        dataStore.edit { p -> p[hostWallpaperKey(vmId)] = enabled }
    }

    /** Whether a restored VM's display is fullscreen (the backup's appearance). */
    suspend fun setPipEnabled(vmId: Int, enabled: Boolean) {
        dataStore.edit { p -> p[fullscreenDisplayKey(vmId)] = enabled }
    }

    /** Whether a restored VM is linked to the host's SD card. */
    suspend fun setSdcardSharingEnabled(vmId: Int, enabled: Boolean) {
        // The SD card key comes from VmDataAccess's key set, not from this companion.
        dataStore.edit { p -> p[VmDataAccess.hostSdcardKey(vmId)] = enabled }
    }

    /**
     * Records the display [vmId] booted with and its wallpaper and fullscreen flags; the boot time
     * only when [bootedSet], else an earlier one stays (VmDisplaySettingsWriter's edit).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun recordBoot(
        vmId: Int,
        display: VmDisplayConfig,
        bootedSet: Boolean,
        bootedAt: Long,
        hostWallpaper: Boolean,
        fullscreenDisplay: Boolean,
    ) {
        // The writer object is the edit block, so the display, flags and boot time are stored in
        // one write.
        dataStore.edit(
            VmDisplaySettingsWriter(this, vmId, display, bootedSet, bootedAt, hostWallpaper, fullscreenDisplay, null)
                as suspend (MutablePreferences) -> Unit,
        )
    }

    /**
     * Key names follow vm_<id>_<field>; for vmId 7 the name lives under vm_7_name. Numbers, screen
     * sides and dpi included, are stored as Long.
     */
    companion object {
        @JvmStatic
        fun createdAtKey(vmId: Int) = longKey("vm_${vmId}_created_at")
        @JvmStatic
        fun nameKey(vmId: Int) = stringKey("vm_${vmId}_name")
        @JvmStatic
        fun pendingTypeKey(vmId: Int) = stringKey("vm_${vmId}_pending_type")
        @JvmStatic
        fun pendingRomSizeKey(vmId: Int) = longKey("vm_${vmId}_pending_rom_size")
        @JvmStatic
        fun pendingRomIdKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_id")
        @JvmStatic
        fun pendingRomNameKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_name")
        @JvmStatic
        fun pendingRomAndroidKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_android")
        @JvmStatic
        fun pendingRomAssetKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_asset")
        @JvmStatic
        fun pendingRomShaKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_sha")
        @JvmStatic
        fun pendingRomUrlKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_url")
        @JvmStatic
        fun pendingRom64Key(vmId: Int) = boolKey("vm_${vmId}_pending_rom_64")
        @JvmStatic
        fun pendingRomRecommendedKey(vmId: Int) =
            boolKey("vm_${vmId}_pending_rom_recommended")
        @JvmStatic
        fun pendingRomVersionKey(vmId: Int) = longKey("vm_${vmId}_pending_rom_version")
        @JvmStatic
        fun pendingRomCapsKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_caps")
        @JvmStatic
        fun pendingRomSupportedCapsKey(vmId: Int) =
            stringKey("vm_${vmId}_pending_rom_supported_caps")
        @JvmStatic
        fun pendingRomEngineKey(vmId: Int) = stringKey("vm_${vmId}_pending_rom_engine")
        @JvmStatic
        fun pendingDisplayWidthKey(vmId: Int) =
            longKey("vm_${vmId}_pending_display_width")
        @JvmStatic
        fun pendingDisplayHeightKey(vmId: Int) =
            longKey("vm_${vmId}_pending_display_height")
        @JvmStatic
        fun pendingDisplayDpiKey(vmId: Int) = longKey("vm_${vmId}_pending_display_dpi")
        @JvmStatic
        fun pendingDisplayFpsKey(vmId: Int) = longKey("vm_${vmId}_pending_display_fps")
        @JvmStatic
        fun screenOrientKey(vmId: Int) = stringKey("vm_${vmId}_screen_orient")
        @JvmStatic
        fun screenSourceKey(vmId: Int) = stringKey("vm_${vmId}_screen_source")
        // 预设显示名单独存储
        @JvmStatic
        fun screenSavedNameKey(vmId: Int) = stringKey("vm_${vmId}_screen_saved_name")
        /**
         * Short side, long side and dpi are written and removed together by writeVmSource;
         * readVmSource treats a missing one as an unusable screen.
         */
        @JvmStatic
        fun screenShortKey(vmId: Int) = longKey("vm_${vmId}_screen_short")
        @JvmStatic
        fun screenLongKey(vmId: Int) = longKey("vm_${vmId}_screen_long")
        @JvmStatic
        fun screenDpiKey(vmId: Int) = longKey("vm_${vmId}_screen_dpi")
        /**
         * The refresh-rate key is the one screen key typed Preferences.Key<Int>, as numberKey and
         * writeRestoredSetup use it, while sides and dpi are Long.
         */
        private fun screenFpsKey(vmId: Int) = a_2.Q("vm_${vmId}_screen_fps")
        private fun thumbnailKey(vmId: Int) = stringKey("vm_${vmId}_thumbnail")
        private fun thumbnailAtKey(vmId: Int) = longKey("vm_${vmId}_thumbnail_at")
        private fun bootWidthKey(vmId: Int) = longKey("vm_${vmId}_boot_width")
        private fun bootHeightKey(vmId: Int) = longKey("vm_${vmId}_boot_height")
        private fun bootDpiKey(vmId: Int) = longKey("vm_${vmId}_boot_dpi")
        private fun bootFpsKey(vmId: Int) = longKey("vm_${vmId}_boot_fps")
        private fun bootFullscreenDisplayKey(vmId: Int) = boolKey("vm_${vmId}_boot_fullscreen_display")
        private fun bootHostWallpaperKey(vmId: Int) = boolKey("vm_${vmId}_boot_host_wallpaper")
        private fun fullscreenDisplayKey(vmId: Int) = boolKey("vm_${vmId}_fullscreen_display")
        private fun hostWallpaperKey(vmId: Int) = boolKey("vm_${vmId}_host_wallpaper")
        private fun errKindKey(vmId: Int) = stringKey("vm_${vmId}_err_kind")
        private fun errMsgKey(vmId: Int) = stringKey("vm_${vmId}_err_msg")
        private fun errDetailKey(vmId: Int) = stringKey("vm_${vmId}_err_detail")
        private fun errAtKey(vmId: Int) = longKey("vm_${vmId}_err_at")
        private fun restoringKey(vmId: Int) = boolKey("vm_${vmId}_restoring")
        @JvmStatic
        fun configChangedAtKey(vmId: Int) = longKey("vm_${vmId}_config_changed_at")
        private fun startedAtKey(vmId: Int) = longKey("vm_${vmId}_started_at")
        private fun deviceInfoKey(vmId: Int) = stringKey("vm_${vmId}_device_info")
        private fun capabilityRestartFieldsKey(vmId: Int) =
            stringKey("vm_${vmId}_capability_restart_fields")
        private fun pendingCapabilitiesKey(vmId: Int) =
            stringKey("vm_${vmId}_pending_capabilities")
        @JvmStatic
        fun bootedAtKey(vmId: Int) = longKey("vm_${vmId}_booted_at")

        @JvmField
        val hostWallpaperVisibleKey = boolKey("host_wallpaper_visible")

        @JvmField
        val vmNamePattern = Regex("^vm_(\\d+)_name$")

        @JvmField
        val screenSourcePattern = Regex("^vm_(\\d+)_screen_source$")

        /**
         * Anchored only at the start, so it matches any per-VM key, pending ROM and extras keys
         * included, and yields its id.
         */
        @JvmField
        val vmIdPrefixPattern = Regex("^vm_(\\d+)_")

        // The forms the callers use: a key of (store, id), and the access$ names of the Java callers.
        @JvmStatic
        fun bootDpiKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = bootDpiKey(vmId)
        @JvmStatic
        fun bootFpsKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = bootFpsKey(vmId)
        @JvmStatic
        fun bootFullscreenDisplayKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Boolean> = bootFullscreenDisplayKey(vmId)
        @JvmStatic
        fun bootHeightKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = bootHeightKey(vmId)
        @JvmStatic
        fun bootHostWallpaperKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Boolean> = bootHostWallpaperKey(vmId)
        @JvmStatic
        fun bootWidthKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = bootWidthKey(vmId)
        @JvmStatic
        fun capabilityRestartFieldsKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = capabilityRestartFieldsKey(vmId)
        @JvmStatic
        fun deviceInfoKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = deviceInfoKey(vmId)
        @JvmStatic
        fun errAtKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = errAtKey(vmId)
        @JvmStatic
        fun errDetailKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = errDetailKey(vmId)
        @JvmStatic
        fun errKindKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = errKindKey(vmId)
        @JvmStatic
        fun errMsgKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = errMsgKey(vmId)
        @JvmStatic
        fun fullscreenDisplayKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Boolean> = fullscreenDisplayKey(vmId)
        @JvmStatic
        fun hostWallpaperKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Boolean> = hostWallpaperKey(vmId)
        @JvmStatic
        fun pendingCapabilitiesKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = pendingCapabilitiesKey(vmId)
        @JvmStatic
        fun restoringKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Boolean> = restoringKey(vmId)
        @JvmStatic
        fun screenFpsKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Int> = screenFpsKey(vmId)
        @JvmStatic
        fun startedAtKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = startedAtKey(vmId)
        @JvmStatic
        fun thumbnailAtKey(store: VmMetadataStore, vmId: Int): Preferences.Key<Long> = thumbnailAtKey(vmId)
        @JvmStatic
        fun thumbnailKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = thumbnailKey(vmId)
        /**
         * The JVM name access$deviceInfoKey is what Java callers link against, so renaming it here
         * breaks them.
         */
        @JvmStatic
        @JvmName("access\$deviceInfoKey")
        fun accessDeviceInfoKey(store: VmMetadataStore, vmId: Int): Preferences.Key<String> = deviceInfoKey(vmId)
        @JvmStatic
        @JvmName("access\$nameKey")
        fun accessNameKey(vmId: Int): Preferences.Key<String> = nameKey(vmId)
        @JvmStatic
        fun loadPendingVm(store: VmMetadataStore, p: Preferences, vmId: Int): PendingProvision? = readPendingRemoteRom(p, vmId)
        @JvmStatic
        fun readVmSource(store: VmMetadataStore, p: Preferences, vmId: Int): SolvoZaSetting? = readVmSource(p, vmId)
        /**
         * The companion may call the private member, so Java-side edit blocks bump the time
         * through this wrapper.
         */
        @JvmStatic
        fun bumpConfigChangedAt(store: VmMetadataStore, p: MutablePreferences, vmId: Int, timestamp: Long) =
            store.bumpConfigChangedAt(p, vmId, timestamp)

        private fun longKey(name: String): Preferences.Key<Long> = a_2.T(name)
        private fun stringKey(name: String): Preferences.Key<String> = a_2.d0(name)
        private fun boolKey(name: String): Preferences.Key<Boolean> = a_2.x(name)

        /** 读取待下载的远端 ROM 及其显示参数；未记录远端 ROM 时为 null。 */
        private fun readPendingRemoteRom(p: Preferences, vmId: Int): PendingRemoteRom? {
            // An absent type also returns null here, since null differs from "remote".
            if (p[pendingTypeKey(vmId)] != "remote") return null
            // A remote type without a ROM id still counts as no pending ROM.
            val romId = p[pendingRomIdKey(vmId)] ?: return null
            // Missing or unreadable capability names yield an empty set rather than failing.
            val caps = p[pendingRomCapsKey(vmId)].parseCapabilities()
            // An engine name that matches no RomEngine entry leaves engine null.
            val engineName = p[pendingRomEngineKey(vmId)]
            // Missing values take defaults: size 0, 64-bit true, recommended false, version 0, and
            // supported capabilities fall back to caps.
            val entry = RomCatalogEntry(
                romId,
                p[pendingRomNameKey(vmId)].orEmpty(),
                p[pendingRomAndroidKey(vmId)].orEmpty(),
                p[pendingRomSizeKey(vmId)] ?: 0L,
                p[pendingRomUrlKey(vmId)].orEmpty(),
                p[pendingRom64Key(vmId)] ?: true,
                caps,
                p[pendingRomRecommendedKey(vmId)] ?: false,
                p[pendingRomAssetKey(vmId)],
                p[pendingRomShaKey(vmId)],
                (p[pendingRomVersionKey(vmId)] ?: 0L).toInt(),
                p[pendingRomSupportedCapsKey(vmId)]?.parseCapabilities() ?: caps,
                engine = engineName?.let { name -> RomEngine.entries.firstOrNull { it.name == name } },
            )
            // Missing display values default to 1080 by 1920 at 320 dpi and 60 fps.
            val display = VmDisplayConfig(
                (p[pendingDisplayWidthKey(vmId)] ?: 1080L).toInt(),
                (p[pendingDisplayHeightKey(vmId)] ?: 1920L).toInt(),
                (p[pendingDisplayDpiKey(vmId)] ?: 320L).toInt(),
                (p[pendingDisplayFpsKey(vmId)] ?: 60L).toInt(),
            )
            // Extras use keys built by pendingRomExtraKey; each missing one stays null on the
            // copy.
            val record = p[pendingRomExtraKey(vmId, "record")]
            val file = p[pendingRomExtraKey(vmId, "file")]
            val catalog = p[pendingRomExtraKey(vmId, "catalog")]
            val rom = entry.copy(
                record = record,
                file = file,
                description = p[pendingRomExtraKey(vmId, "description")],
                catalog = catalog,
            )
            return PendingRemoteRom(RemoteRom(rom), display)
        }

        /**
         * Returns null when nothing usable is stored; observeVmState maps that to false.
         */
        private fun readVmSource(p: Preferences, vmId: Int): SolvoZaSetting? {
            val raw = p[screenSourceKey(vmId)] ?: return null
            // Host needs no stored sizes and returns before they are checked.
            if (raw == "host") return SolvoZaSetting.HOST

            // 存了但屏幕值损坏 → 按“未配置”处理
            val short = p[screenShortKey(vmId)].validInt()
            // validInt accepts only 1..Int.MAX_VALUE, so a stored 0, a negative or 3_000_000_000
            // counts as missing.
            val long = p[screenLongKey(vmId)].validInt()
            val dpi = p[screenDpiKey(vmId)].validInt()
            val screen = if (short != null && long != null && dpi != null) {
                // A ScreenSpec that fails isValid is dropped the same way as a missing value.
                ScreenSpec(short.toInt(), long.toInt(), dpi.toInt()).takeIf {
                    it.isValid()
                }
            } else null
            // A source stored with an unusable screen is logged and then read as if nothing were
            // stored.
            if (screen == null) {
                VMOSLogger.wt(
                    "VmMetadata",
                    "stored screen unusable, treated as not stored vmId=%s source=%s",
                    vmId,
                    raw,
                )
                return null
            }

            val source: SolvoZaSourceRole = when {
                // "builtin:x" maps to that group only when the group's own screen equals the
                // stored one; an unknown id or a changed size gives ScreenKeyCustom.
                raw.startsWith("builtin:") -> {
                    val builtinName = raw.removePrefix("builtin:")
                    // 找不到分组或分辨率与分组不一致时按自定义处理
                    DeviceGroup.entries.find { it.id == builtinName }
                        ?.takeIf { it.screen == screen }
                        ?.let { Builtin(it) }
                        ?: ScreenKeyCustom
                }

                raw.startsWith("saved:") -> {
                    // "saved:" with an empty id reads as custom.
                    val presetName = raw.removePrefix("saved:").ifEmpty { null }
                    if (presetName != null) {
                        // The display name comes from its own key and is empty when that key is
                        // missing.
                        SavedPreset(presetName, p[screenSavedNameKey(vmId)].orEmpty())
                    } else {
                        ScreenKeyCustom
                    }
                }

                else -> ScreenKeyCustom
            }
            return SolvoZaSetting(source, screen)
        }

        private fun writeVmSource(
            p: MutablePreferences,
            vmId: Int,
            k: SolvoZaSetting,
        ) {
            // asScreenSourceString gives the same prefixes that readVmSource parses back.
            p[screenSourceKey(vmId)] = k.source.asScreenSourceString()
            // 仅已保存预设写显示名，其余来源清除旧值
            val source = k.source
            // Any non-preset source clears an old display name, so a stale name never attaches to
            // another source.
            if (source is SavedPreset) {
                p[screenSavedNameKey(vmId)] = source.displayName
            } else {
                p.remove(screenSavedNameKey(vmId))
            }
            // 无屏幕时清除三项屏幕值
            val screen = k.screen
            // Clearing all three keeps the set whole; a non-host source written this way reads
            // back as null.
            if (screen == null) {
                p.remove(screenShortKey(vmId))
                p.remove(screenLongKey(vmId))
                p.remove(screenDpiKey(vmId))
            } else {
                p[screenShortKey(vmId)] = screen.shortSide.toLong()
                p[screenLongKey(vmId)] = screen.longSide.toLong()
                p[screenDpiKey(vmId)] = screen.dpi.toLong()
            }
        }

        /**
         * ScreenKeyCustom and every role not listed here are stored as "custom".
         */
        private fun SolvoZaSourceRole.asScreenSourceString(): String = when (this) {
            ScreenKeyAll -> "host"
            is Builtin -> "builtin:${group.id}"
            is SavedPreset -> "saved:$savedId"
            else -> "custom"
        }

        /**
         * Used for the three stored screen values; the range test is on Long, so the later toInt
         * never overflows.
         */
        private fun Long?.validInt(): Long? = this?.takeIf { it in 1..Int.MAX_VALUE }

        /**
         * No whitespace is trimmed and valueOf is exact: "A, B" keeps A and drops " B". A null
         * input splits into one empty name, which is dropped; duplicates collapse in the set.
         */
        private fun String?.parseCapabilities(): Set<RomCapability> = this
            .orEmpty()
            .split(',')
            .mapNotNull { raw -> runCatching { RomCapability.valueOf(raw) }.getOrNull() }
            .toSet()
    }
}
