/*
 * Keeps a VM's screen settings in the metadata store, keeps the list of saved custom screens in
 * the host preferences, and reads the host display and refresh rates from the engine.
 * observeDisplay turns the stored display config into a SolvoZaSetting through resolveSpec, which
 * compares it against the host display and the device presets. Each save runs in NonCancellable
 * and returns BootSuccess(RESTART_VM) or an error event. Cancellation is rethrown rather than
 * turned into an error. stateMutex serializes edits to the saved-screen list, and applyMutex
 * serializes screen applies.
 */
package app.vm2

import app.cursor.VmDataStoreRepository
import app.cursor.VmMetadataStore
import app.coroutines.Clock
import app.vm.model.BootSuccess
import app.vm.model.DeviceGroup
import app.vm.model.OperationResult
import app.vm.model.RefreshRateHelper
import app.vm.model.SavedScreen
import app.vm.model.ScreenKeyCustom
import app.vm.model.ScreenSpec
import app.vm.model.VmDisplayConfig
import app.vm.model.SolvoZaSetting
import app.vm.model.VmStatusCode
import app.vm.model.HostOrientationMode
import app.solvoza.DisplayConfigStore
import kotlinx.coroutines.flow.map
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.DeviceModule
import com.galtator.plus.core.vmsdk.internal.readHostCutoutInset
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import obvaza.Engine
import obvaza.RestartMode
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/** Repository for VM screen settings. */
class SolvoZaRepository(
    val metadata: VmMetadataStore,
    private val preferences: VmDataStoreRepository,
    private val configRepository: VmConfigRepository,
    private val monitor: Engine,
    private val clock: Clock,
) : WallpaperStore {
    /**
     * Guards the read-modify-write of the saved-screen list in saveScreen and removeScreenById, so
     * two calls here cannot overwrite each other's edits.
     */
    private val stateMutex = Mutex()
    /**
     * Serializes applyLegacyScreen, so the missing-row check, the resolve and the save of one
     * apply never interleave with another.
     */
    private val applyMutex = Mutex()

    /** The host monitor, under the names the host readings of the settings editor and the status probe take it by. */
    val hostMonitor: Engine get() = monitor
    val hostSource: Engine get() = monitor

    /**
     * The VM's screen orientation setting (a BackupSpec: its stored screen orientation, SynoTixReader kind 1), as the
     * settings editor combines it into the persisted settings' orientation.
     */
    fun observeCapabilities(vmId: Int): Flow<Any?> = app.cursor.DelegatingFlow(metadata.dataAccess.data(), metadata, vmId, 11)

    /** The saved custom screens, kept in the host preferences. */
    val savedScreens: VmDataStoreRepository get() = preferences

    /**
     * A change in the display flow alone still re-runs resolveSpec, whose follow-host check reads
     * the host display again. mapLatest drops an unfinished resolution when a newer pair arrives,
     * and the last distinctUntilChanged suppresses repeats of an equal setting.
     */
    internal fun observeDisplay(vmId: Int): Flow<SolvoZaSetting?> {
        return combine(
            metadata.displayConfigFlow(vmId),
            metadata.displayFlow(vmId).distinctUntilChanged(),
        ) { config, displays ->
            config to displays
        }.distinctUntilChanged().mapLatest { (config, _) ->
            config?.let { resolveSpec(vmId, it) }
        }.distinctUntilChanged()
    }

    /**
     * The write and its log run in NonCancellable so a started save is not cut off halfway by the
     * caller's cancellation.
     */
    internal suspend fun saveFullscreen(vmId: Int, fullscreen: Boolean): OperationResult =
        try {
            withContext(NonCancellable) {
                metadata.saveDisplay(vmId) {
                    it.copy(fullscreen = fullscreen)
                }
                VMOSLogger.it(
                    "SolvoZaRepository",
                    "fullscreen display saved vmId=%s fullscreen=%s",
                    vmId,
                    fullscreen,
                )
            }
            BootSuccess(RestartMode.RESTART_VM)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of becoming a CONFIG_SAVE_FAILED result.
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SolvoZaRepository", "fullscreen display save failed vmId=%s", vmId, e)
            // Any other failure is logged and reported as CONFIG_SAVE_FAILED with the exception
            // attached.
            createErrorEvent(VmStatusCode.CONFIG_SAVE_FAILED, cause = e)
        }

    /**
     * Same save shape as saveFullscreen, but it sets wallpaperEnabled.
     */
    internal suspend fun saveWallpaper(vmId: Int, enabled: Boolean): OperationResult =
        try {
            withContext(NonCancellable) {
                metadata.saveDisplay(vmId) {
                    it.copy(wallpaperEnabled = enabled)
                }
                VMOSLogger.it(
                    "SolvoZaRepository",
                    "host wallpaper saved vmId=%s enabled=%s",
                    vmId,
                    enabled,
                )
            }
            BootSuccess(RestartMode.RESTART_VM)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SolvoZaRepository", "host wallpaper save failed vmId=%s", vmId, e)
            createErrorEvent(VmStatusCode.CONFIG_SAVE_FAILED, cause = e)
        }

    /** [saveFullscreen] in the form its frame re-enters (the completion before the flag). */
    fun saveFullscreen(vmId: Int, completion: Continuation<Any?>, fullscreen: Boolean): Any? =
        suspend { saveFullscreen(vmId, fullscreen) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Starts saveWallpaper on the caller's completion and returns its result directly, or the
     * suspension marker when it suspends.
     */
    override fun saveWallpaper(vmId: Int, completion: Continuation<Any?>, enabled: Boolean): Any? =
        suspend { saveWallpaper(vmId, enabled) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * The requested rate is resolved against the host's maximum before saving, and the saved
     * snapshot turns screenFollowVm off.
     */
    suspend fun resolveRefreshRate(vmId: Int, refreshRate: Int): OperationResult {
        val hostMaxHz = fetchMaxRefreshRate()
        val resolved = RefreshRateHelper.pickRefreshRate(hostMaxHz, refreshRate)
        return applyLegacyScreen(vmId, "refresh rate") { display ->
            displaySnapshot(display)
                .copy(screenFollowVm = false, refreshRate = resolved)
        }
    }

    /**
     * resolveDisplay receives the legacy config when metadata has no display row, and null
     * otherwise. Its snapshot is then written over the stored display.
     */
    suspend fun applyLegacyScreen(
        vmId: Int,
        label: String,
        resolveDisplay: suspend (VmDisplayConfig?) -> DisplaySnapshot,
    ): OperationResult =
        try {
            applyMutex.withLock {
                // A VM without a metadata display row falls back to its legacy config.
                val initialDisplay = if (isDisplayMissing(vmId)) {
                    configRepository.loadConfig(vmId) ?: run {
                        VMOSLogger.wt(
                            "SolvoZaRepository",
                            "%s rejected, legacy VM display unreadable vmId=%s",
                            label,
                            vmId,
                        )
                        // An unreadable legacy config aborts the apply with an expected
                        // SCREEN_APPLY_FAILED, without calling resolveDisplay or saving anything.
                        return@withLock createErrorEvent(VmStatusCode.SCREEN_APPLY_FAILED, expected = true)
                    }
                } else {
                    null
                }
                val resolvedSnapshot = resolveDisplay(initialDisplay)
                // A non-null initialDisplay means this VM was on the legacy path, so the switch is
                // logged with the resolved mode, orientation and rate.
                if (initialDisplay != null) {
                    VMOSLogger.it(
                        "SolvoZaRepository",
                        "legacy VM leaves legacy path on %s change vmId=%s screen=%s orientation=%s fps=%s",
                        label,
                        vmId,
                        resolvedSnapshot.mode,
                        resolvedSnapshot.orientation,
                        resolvedSnapshot.refreshRate,
                    )
                }
                // NonCancellable keeps the write from being interrupted once resolution has
                // finished; the mutex is still held during it.
                withContext(NonCancellable) {
                    metadata.saveDisplay(vmId) {
                        resolvedSnapshot.displayCopy(it)
                    }
                }
                BootSuccess(RestartMode.RESTART_VM)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SolvoZaRepository", "%s save failed vmId=%s", label, vmId, e)
            // Any failure other than cancellation, including one thrown by resolveDisplay, becomes
            // SCREEN_APPLY_FAILED.
            createErrorEvent(VmStatusCode.SCREEN_APPLY_FAILED, cause = e)
        }

    suspend fun saveScreen(
        id: String?,
        name: String,
        spec: ScreenSpec,
    ): SavedScreen {
        // Both checks throw IllegalArgumentException before the lock is taken, so nothing is read
        // or written for bad input.
        require(name.isNotBlank()) { "saved screen name must not be blank" }
        require(spec.isValid()) { "saved screen spec unusable: $spec" }
        return stateMutex.withLock {
            // A null id creates a new random id, so the screen is appended. The stored name is
            // trimmed, so "  Tablet " is saved as "Tablet".
            val saved = SavedScreen(id ?: UUID.randomUUID().toString(), name.trim(), spec)
            val current = preferences.observeSettings().first()
            // An existing id is replaced in place and keeps its position in the list; otherwise
            // the screen goes to the end.
            val replaced = current.any { it.id == saved.id }
            preferences.saveDisplays(
                if (replaced) {
                    current.map { if (it.id == saved.id) saved else it }
                } else {
                    current + saved
                },
            )
            saved
        }
    }

    /**
     * An unknown id leaves the list's contents unchanged, though the list is still written back.
     */
    suspend fun removeScreenById(id: String) {
        stateMutex.withLock {
            val current = preferences.observeSettings().first()
            preferences.saveDisplays(current.filterNot { it.id == id })
        }
    }

    /**
     * An invalid host display is logged and replaced by VmDisplayConfig.DEFAULT, so callers always
     * get a config to compare against.
     */
    suspend fun fetchHostDisplay(): VmDisplayConfig {
        val host = monitor.hostDisplay()
        return host.takeIf { ScreenSpec.of(it).isValid() } ?: run {
            VMOSLogger.wt("SolvoZaRepository", "host display unusable, falling back to default host=%s", host)
            VmDisplayConfig.DEFAULT
        }
    }

    suspend fun loadHostDisplay(): ScreenSpec = ScreenSpec.of(fetchHostDisplay())

    /** The host display's cutout inset in pixels, 0 when it has none; read through the host monitor. */
    suspend fun cutoutHeight(): Int = (monitor as DeviceModule).readHostCutoutInset()

    /** The screen setting stored for [vmId]; null when none is stored or it is unusable. */
    suspend fun loadScreen(vmId: Int): SolvoZaSetting? =
        VmMetadataStore.readVmSource(metadata, metadata.dataStore.data.first(), vmId)

    /** [isDisplayMissing] under the name its frame re-enters it by. */
    suspend fun awaitTimedResult(vmId: Int): Boolean = isDisplayMissing(vmId)

    /** True when metadata has no display row for the VM. */
    private suspend fun isDisplayMissing(vmId: Int): Boolean =
        metadata.displayConfigFlow(vmId).first() == null

    /**
     * Non-finite and non-positive rates are dropped and the rest are rounded. The maximum is used
     * only if it is at least 1, and the result is capped at MAX_REFRESH_RATE.
     */
    suspend fun fetchMaxRefreshRate(): Int {
        val hostMaxHz = try {
            monitor.hostRefreshRates()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("SolvoZaRepository", "host refresh rates unavailable, falling back to default max", e)
            emptyList()
        }.filter { it.isFinite() && it > 0f }.maxOfOrNull { it.roundToInt() }?.takeIf { it >= 1 }
        // Example: rates [59.94, 119.88, NaN] give 120. An empty list, a failed read, or [0.4]
        // (which rounds to 0) gives FALLBACK_REFRESH_RATE, 60.
        return (hostMaxHz ?: FALLBACK_REFRESH_RATE).coerceAtMost(MAX_REFRESH_RATE)
    }


    /**
     * Maps a VM display to the screen setting shown in the UI: follow host when it matches the
     * host display or is unusable, a known device preset, or a custom size.
     */
    suspend fun resolveSpec(
        vmId: Int,
        display: VmDisplayConfig,
    ): SolvoZaSetting {
        // Checks are tried in order: an invalid spec, then a match with the host display, then the
        // first DeviceGroup whose params equal the spec, and otherwise a custom screen.
        val spec = ScreenSpec.of(display)
        if (!spec.isValid()) {
            VMOSLogger.wt(
                "SolvoZaRepository",
                "sdk display unusable, shown as follow host vmId=%s env=%s",
                vmId,
                spec,
            )
            return SolvoZaSetting.followHost
        }
        // A stored display that equals the host's is shown as follow host rather than as a preset
        // or custom size.
        if (spec == loadHostDisplay()) return SolvoZaSetting.followHost
        DeviceGroup.entries.firstOrNull { it.params == spec }?.let { return it.screenSetting() }
        return SolvoZaSetting(ScreenKeyCustom, spec)
    }

    /** The display configs the VMs booted with (the display screen's orientation falls back on them). */
    val displayConfigs: DisplayConfigStore get() = DisplayConfigStore(metadata)

    /** How the VM's screen sets the host's orientation, from its stored screen orientation; FOLLOW_HOST when none is stored. */
    fun hostOrientationMode(vmId: Int): Flow<HostOrientationMode> = metadata.dataStore.data.map { prefs ->
        val stored = prefs[VmMetadataStore.screenOrientKey(vmId)]
        // The stored string must equal an enum constant's name exactly. A missing or unknown value
        // falls back to FOLLOW_HOST.
        HostOrientationMode.entries.firstOrNull { it.name == stored } ?: HostOrientationMode.FOLLOW_HOST
    }

    companion object {
        /** [resolveSpec] in the static form its frame re-enters. */
        @JvmStatic suspend fun resolveSpec(owner: SolvoZaRepository, vmId: Int, display: VmDisplayConfig) = owner.resolveSpec(vmId, display)
        /**
         * Used when the host reports no usable refresh rate.
         */
        const val FALLBACK_REFRESH_RATE = 60
        /**
         * Upper bound applied to the host maximum, including values that came from a valid
         * reading.
         */
        const val MAX_REFRESH_RATE = 999
    }
}
