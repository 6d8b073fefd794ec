package app.vm2

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.cursor.VmDataStoreRepository
import app.cursor.VmMetadataStore
import app.diagnostics.FailureLogCollector
import app.flows.tracedFlow
import background.Diagnostics
import app.monitoring.OperationKind
import app.permission2.ScreenshotStore
import app.shared.InstallDeps
import app.shared.RomTaskHost
import app.data.ConfigRepository
import app.telsaro.HostEngineAbi
import obvaza.VmDeviceEnv
import app.telsaro.VmLifecycle
import app.telsaro.VmMonitor
import app.coroutines.Clock
import app.vm.RestoreState
import app.vm.VmTaskRunner
import app.vm.model.BootIdle
import app.vm.model.BootState
import app.vm.model.LocalFile
import app.vm.model.RemoteRom
import app.vm.model.ScreenOrientation
import app.vm.model.HostOrientationMode
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import app.vm.model.SolvoZaSetting
import app.vm.model.VmState
import app.vm.model.VmInstance
import app.vm.setup.CreateVmProgress
import app.vm.setup.CreateVmRequest
import app.vm.setup.DeviceInfoRepository
import app.vm.setup.InstallStage
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import com.galtator.plus.core.vmsdk.internal.VmStopCoroutine
import app.vm.model.OperationResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VmRepository(
    context: Context,
    val lifecycle: VmLifecycle,
    display: VmEngineFacade,
    val monitor: VmMonitor,
    val configRepository: ConfigRepository,
    @JvmField
    val romRepository: RomRepository,
    val metadata: VmMetadataStore,
    @JvmField
    val dispatcher: CoroutineDispatcher,
    @JvmField
    val appScope: CoroutineScope,
    startupGate: StartupGate,
    private val preferences: VmDataStoreRepository,
    val screenRepository: SolvoZaRepository,
    val deviceInfo: DeviceInfoRepository,
    hostEngineAbi: HostEngineAbi,
    @JvmField
    val diagnostics: Diagnostics,
    private val tasks: VmTaskRunner,
    private val clock: Clock,
    val initialSettings: VmInitialSettings,
    val restores: RestoreState,
) {
    val romFileResolver = RomFileResolver(romRepository, metadata)
    /** The structured reads and writes of the VM metadata store (VmTeardownCoroutine deletes a VM's entries through it). */
    val dataAccess get() = metadata.dataAccess
    /** The injected dispatcher, as the boot and upgrade steps switch to it for engine and store calls. */
    val ioContext: CoroutineContext get() = dispatcher
    /** The VM lifecycle, as the boot steps reach the engine (VmLifecycleEngine) through it. */
    val engine: VmLifecycle get() = lifecycle

    /** The VM table the repository keeps, as the VM detail screen reads it (its persisted instances). */
    @JvmField
    val stateHolder = VmPersistedState(lifecycle)
    private val screenshotStore = ScreenshotStore(startupGate, hostEngineAbi, lifecycle)
    private val failureLogs = FailureLogCollector(context)
    /** The start checks (background start allowed, engine libraries present) that boot and restore run first. */
    val startupCoordinator: ScreenshotStore get() = screenshotStore
    /** The state holders of the VMs' running operations; a deleted VM's holder is dropped. */
    val contextHolder: MutableMap<Int, background.VmStateHolder> = java.util.concurrent.ConcurrentHashMap()

    init {
        // Runs on the app scope at construction and is not awaited, so it may still be running
        // when the first calls arrive.
        appScope.launch(dispatcher) { metadata.pruneOrphans() }
    }

    private val installDeps = InstallDeps(
        appScope = appScope,
        instances = { observeInstances() },
        romTasks = object : RomTaskHost {
            override suspend fun resetVm(vmId: Int) {
                configRepository.resetVm(vmId)
            }
        },
    )

    /**
     * No tracker is passed, so a failing step is logged but never marks defaults as used.
     */
    suspend fun bootStep(vmId: Int, field: String, block: suspend () -> Unit) =
        readSetting(vmId, field, Unit, null, block)

    private fun preparingProgress(bootState: BootState): CreateVmProgress =
        CreateVmProgress(InstallStage.PREPARING, bootState, null)

    /**
     * Failures and thrown errors are only logged so that boot goes on. Cancellation still
     * propagates.
     */
    suspend fun applyInitialSettings(vmId: Int) {
        try {
            // Only apply when something is pending for this VM.
            if (metadata.dao.pendingPackages(vmId).isEmpty() &&
                metadata.dao.pendingGrants(vmId).isEmpty() &&
                !metadata.dao.hasPendingProperties(vmId)
            ) {
                return
            }
            val failure = initialSettings.run(vmId)
            if (failure != null) {
                VMOSLogger.wt(
                    "VmRepository",
                    "initial settings failed, boot continues vmId=%s detail=%s",
                    vmId,
                    failure.technicalDetail,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("VmRepository", "initial settings threw, boot continues vmId=%s", vmId, e)
        }
    }

    /** Whether the engine confirms [vmId] removed within 4 s (the delete's check before local cleanup). */
    suspend fun confirmRemoved(vmId: Int): Boolean = confirmRemoval(vmId)

    private suspend fun confirmRemoval(vmId: Int): Boolean {
        val confirmed = try {
            // withTimeoutOrNull returns null after 4 s, so a timeout counts as unconfirmed, the
            // same as a failed read.
            withTimeoutOrNull(4000L) { lifecycle.awaitRemoved(vmId) } != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("VmRepository", "instance list read failed after delete vmId=%s", vmId, e)
            false
        }
        if (!confirmed) {
            VMOSLogger.wt("VmRepository", "SDK instance removal unconfirmed, preserving metadata vmId=%s", vmId)
        }
        return confirmed
    }

    /**
     * Polls every 500 ms for up to 15 s, about 30 reads. The first check runs at once. Returns
     * true once the state is neither RUNNING nor SHUTTING_DOWN, and false on timeout.
     */
    private suspend fun awaitStopped(vmId: Int): Boolean {
        var waited = 0L
        while (waited < 15000L) {
            val state = lifecycle.observeState(vmId).first()
            if (state != VmState.RUNNING && state != VmState.SHUTTING_DOWN) {
                return true
            }
            delay(500L)
            waited += 500L
        }
        return false
    }

    /** Whether [vmId] stopped within 15 s ([awaitStopped]), as the ROM upgrade and the plugin boot wait for its shutdown. */
    suspend fun awaitShutdown(vmId: Int): Boolean = awaitStopped(vmId)

    suspend fun loadDeviceInfo(vmId: Int, tracker: DefaultsTracker): VmDeviceEnv {
        val info = readSetting(vmId, "deviceInfo", VmDeviceEnv.EMPTY, tracker) { deviceInfo.load(vmId) }
        // A load that succeeds still counts as defaulted when it returns a non-default env without
        // a profile.
        if (info != VmDeviceEnv.EMPTY && info.profile == null) {
            tracker.usedDefaults = true
        }
        return info
    }

    suspend fun loadDisplayConfig(
        vmId: Int,
        tracker: DefaultsTracker,
        legacyDisplay: suspend (Int) -> VmDisplayConfig,
    ): BootDisplay {
        val screen: SolvoZaSetting? = readSetting(vmId, "screen", null, tracker) { screenRepository.loadScreen(vmId) }
        val capabilities = readSetting(vmId, "capabilities", VmCapabilities.DEFAULT, tracker) {
            configRepository.loadCapabilities(vmId)
        }
        val refreshRate = readSetting(vmId, "refreshRate", 60, tracker) { screenRepository.refreshRate(vmId) }
        val fullscreen = readSetting(vmId, "fullscreen", true, tracker) { preferences.isFullscreen(vmId) }
        // Fallback for hostDisplay, display and legacyDisplay, so even a defaulted display keeps
        // the refresh rate that was read.
        val base = VmDisplayConfig.DEFAULT.copy(refreshRate = refreshRate)
        if (screen != null) {
            val hostDisplay = readSetting(vmId, "hostDisplay", base, tracker) { screenRepository.loadHostDisplay() }
            // In fullscreen the cutout is never read and is taken as 0.
            val cutout = if (fullscreen) {
                0
            } else {
                readSetting(vmId, "cutout", 0, tracker) { screenRepository.cutoutHeight() }
            }
            val orientation = readSetting(vmId, "orientation", HostOrientationMode.FOLLOW_HOST, tracker) {
                preferences.orientation(vmId)
            }
            val resolved = readSetting(vmId, "display", base, tracker) {
                screen.resolve(hostDisplay, fullscreen, cutout, orientation, refreshRate)
            }
            // With a screen setting the legacyDisplay flag is cleared in the capabilities used for
            // boot. The unmodified capabilities are passed alongside.
            val flags = capabilities.flags.copy(legacyDisplay = false)
            return BootDisplay(resolved, capabilities.copy(flags = flags), capabilities, fullscreen)
        }
        val legacy = readSetting(vmId, "legacyDisplay", base, tracker) { legacyDisplay(refreshRate) }
        return BootDisplay(legacy, capabilities, capabilities, fullscreen)
    }

    /**
     * If recording fails, the current clock time stands in as the boot stamp.
     */
    suspend fun recordBootStamp(vmId: Int, tracker: DefaultsTracker): Long =
        readSetting(vmId, "bootStamp", clock.currentMillis(), tracker) { preferences.recordBootStamp(vmId) }

    /**
     * Best effort: a failure is logged and creation goes on. Cancellation is rethrown.
     */
    private suspend fun createDeviceInfo(vmId: Int) {
        try {
            deviceInfo.create(vmId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("VmRepository", "device info creation failed, resolved at boot vmId=%s", vmId, e)
        }
    }

    private fun computeDiskBudget(request: CreateVmRequest): Long {
        // A 1 GiB ROM gives 2 GiB plus 512 MiB, 2.5 GiB in all. A negative size is treated as 0,
        // giving 512 MiB.
        val romSize = when (val source = request.source) {
            is RemoteRom -> source.rom.sizeBytes
            else -> (source as LocalFile).sizeBytes
        }
        // Twice the ROM size plus 512 MiB of headroom.
        return romSize.coerceAtLeast(0L) * 2 + 536_870_912L
    }

    /**
     * Best effort: a failure is logged, not thrown, so callers carry on with the pending
     * capabilities still stored.
     */
    suspend fun clearPendingCapabilities(vmId: Int, capabilities: VmCapabilities) {
        try {
            metadata.clearPendingCapabilities(vmId, capabilities)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("VmRepository", "pending capabilities clear failed vmId=%s", vmId, e)
        }
    }

    suspend fun cleanupHostPreferences(vmId: Int) {
        try {
            preferences.cleanup(vmId, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("VmRepository", "per-vm host preferences cleanup failed vmId=%s", vmId, e)
        }
    }

    suspend fun recordWallpaper(vmId: Int, tracker: DefaultsTracker): Boolean =
        readSetting(vmId, "hostWallpaper", false, tracker) { preferences.hostWallpaper(vmId) }

    suspend fun recordBootDisplay(
        vmId: Int,
        display: VmDisplayConfig,
        bootStamp: Long,
        wallpaper: Boolean,
        fullscreenDisplay: Boolean,
        fullscreen: Boolean,
    ) {
        // Best effort: a failed record is logged and does not fail the boot.
        try {
            metadata.recordBoot(vmId, display, fullscreen, bootStamp, wallpaper, fullscreenDisplay)
            VMOSLogger.it(
                "VmRepository",
                "boot display recorded vmId=%s display=%s wallpaper=%s fullscreenDisplay=%s",
                vmId,
                display.summary(),
                wallpaper,
                fullscreenDisplay,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("VmRepository", "boot record failed vmId=%s", vmId, e)
        }
    }

    private suspend fun ProducerScope<CreateVmProgress>.sendProgress(
        stage: InstallStage,
        bootState: BootState,
        percent: Int?,
    ) {
        // BootIdle states are dropped and never reach the collector.
        if (bootState is BootIdle) return
        send(CreateVmProgress(stage, bootState, percent))
    }

    /** Sends [state] on [channel] as the [stage] progress of [vmId]; idle states are dropped. */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitBootState(channel: ProducerScope<*>, stage: InstallStage, state: BootState, vmId: Int) {
        (channel as ProducerScope<CreateVmProgress>).sendProgress(stage, state, vmId)
    }

    private fun progressOf(stage: InstallStage, bootState: BootState, percent: Int?): CreateVmProgress =
        CreateVmProgress(stage, bootState, percent)

    /**
     * Any failure other than cancellation yields the given default and sets usedDefaults on the
     * tracker, if one is passed. Cancellation is rethrown so a cancelled boot is never mistaken
     * for a missing setting.
     */
    suspend fun <T> readSetting(
        vmId: Int,
        field: String,
        default: T,
        tracker: DefaultsTracker?,
        block: suspend () -> T,
    ): T {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            tracker?.usedDefaults = true
            VMOSLogger.wt(
                "VmRepository",
                "boot setting unavailable, default used vmId=%s field=%s",
                vmId,
                field,
                e,
            )
            default
        }
    }

    /** [readSetting] under the name the install's collector and the step frames call it by. */
    suspend fun <T> readSettingOrDefault(vmId: Int, field: String, default: T, tracker: DefaultsTracker?, block: suspend () -> T): T =
        readSetting(vmId, field, default, tracker, block)

    suspend fun resolveRomFile(vmId: Int) {
        // Checks for cancellation before switching to the IO dispatcher.
        coroutineContext.ensureActive()
        withContext(Dispatchers.IO) { romFileResolver.resolve(vmId) }
    }

    fun createBootTask(vmId: Int): Flow<CreateVmProgress> =
        tracedFlow(diagnostics, OperationKind.BOOT, vmId, { it.message }) { lifecycle.start(vmId) }

    suspend fun clearFailureLogs(vmId: Int) {
        // Checks for cancellation before switching to the IO dispatcher.
        coroutineContext.ensureActive()
        withContext(Dispatchers.IO) { failureLogs.clearLastFrame(vmId) }
    }

    /** The start of [vmId], as [RestoreJob] runs it with action "start". */
    private fun VmLifecycle.start(vmId: Int): Flow<CreateVmProgress> = operationFlow(vmId, "start")

    /** The reboot of [vmId], as [RestoreJob] runs it with action "reboot". */
    private fun VmLifecycle.reboot(vmId: Int): Flow<CreateVmProgress> = operationFlow(vmId, "reboot")

    /** Each state of the restore job's [action] on [vmId], as its boot-stage progress. */
    private fun operationFlow(vmId: Int, action: String): Flow<CreateVmProgress> =
        flow<VmOperationState> { RestoreJob(this@VmRepository, vmId, action).invoke(this) }
            .map { progressOf(InstallStage.FIRST_BOOT, it, vmId) }

    fun createRebootTask(vmId: Int): Flow<CreateVmProgress> =
        tracedFlow(diagnostics, OperationKind.BOOT, vmId, { it.message }) { lifecycle.reboot(vmId) }

    /**
     * Stops the VM on the engine; after a successful stop the VM's start time is cleared
     * (VmStopCoroutine kind 1).
     */
    suspend fun stopVm(vmId: Int): OperationResult =
        VmStopCoroutine(this, vmId, null, 1).invoke(null) as OperationResult

    /** The detail screen's stop request: the engine stop's result, as [stopVm] gives it. */
    suspend fun loadState(vmId: Int): OperationResult = stopVm(vmId)

    suspend fun getStorageUsage(vmId: Int): Long? {
        return try {
            // Negative usage values are reported as null, the same as a failed read.
            lifecycle.storageUsage(vmId).takeIf { it >= 0L }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("VmRepository", "storage usage unavailable vmId=%s", vmId, e)
            null
        }
    }

    /**
     * Emits one read of the setting, made on the injected dispatcher, and then completes. Later
     * changes are not observed.
     */
    fun observeSetting(vmId: Int, key: String): Flow<Any?> =
        channelFlow { send(metadata.readSetting(vmId, key)) }.flowOn(dispatcher)

    fun createVm(request: CreateVmRequest): Flow<CreateVmProgress> {
        // Label passed to the task runner, taken from the kind of ROM source.
        val origin = when (request.source) {
            is RemoteRom -> "remote"
            else -> "local"
        }
        return channelFlow {
            tasks.create(request, origin).collect { send(it) }
        }
    }

    /**
     * The create of [request] as the VM task runner runs it ([origin] names the ROM's source): the
     * new VM's instance and stored setup, its device info, then its ROM fetched, installed and
     * first booted (bootSequence); the job is tracked on the VM it creates.
     */
    @Suppress("UNCHECKED_CAST")
    private fun VmTaskRunner.create(request: CreateVmRequest, origin: String): Flow<CreateVmProgress> {
        val job = channelFlow<CreateVmProgress> {
            val vmId = createInstance(this, request, ::preparingProgress) ?: return@channelFlow
            preferences.saveHostDisplay(vmId, request.fullscreenDisplay, request.hostWallpaper)
            // The identity picked on the form is stored; without one, a default identity is made.
            val chosen = request.deviceInfo
            if (chosen == null || !(deviceInfo as VmDeviceInfoProvider).persistDeviceInfo(vmId, chosen, "create")) createDeviceInfo(vmId)
            // The new VM's state starts with an empty diagnostics context (no ROM known yet).
            val holder = contextHolder.getOrPut(vmId) { background.VmStateHolder().apply { diagnostics = VmDiagnosticsContext() } }
            val source = request.source
            if (source is LocalFile) {
                // A local file is installed as it is, then booted for the first time as a start does.
                if (!installLocalRom(this, vmId, holder, source, computeDiskBudget(request))) return@channelFlow
                holder.currentTask = background.VmTask.FIRST_BOOT
                metadata.dataStore.edit { prefs -> metadata.markFirstBoot(prefs, vmId) }
                operationFlow(vmId, "first").collect { send(it) }
            } else {
                // The sequence marks each stage's task on the holder itself.
                bootSequence(vmId, this, holder) { }
            }
        }
        return trackJob("vm_create:$origin:" + java.util.UUID.randomUUID(), job as Flow<Any?>, { (it as CreateVmProgress).vmId }, { (it as CreateVmProgress).progress }) as Flow<CreateVmProgress>
    }

    fun observeInstance(vmId: Int) = installDeps.observe().map { it[vmId] }

    /** The VM's instance as the repository holds it now (the detail model's load, VmReadyTask variant 1). */
    fun load(vmId: Int): Flow<VmInstance?> = flow { emit(observeInstance(vmId).first()) }

    /** The VM's instance read afresh from the engine (the detail model's reload). */
    fun reload(vmId: Int): Flow<VmInstance?> = flow { emit(lifecycle.waitForInstance(vmId)) }.flowOn(dispatcher)

    /** The VM's instance as the mock-location editor follows it (its host task flow). */
    fun createHostTask(vmId: Int): app.vmhost.ArrayDequeFactory = app.vmhost.ArrayDequeFactory(observeInstance(vmId))

    fun observeState(vmId: Int): Flow<VmState> = lifecycle.observeState(vmId)

    /** The VM's state as the SDK reports it, under the name the float window, the screen and the plugins page read it by. */
    fun getSdkInstance(vmId: Int): Flow<VmState> = observeState(vmId)

    /**
     * The VM instances, as the lifecycle reports them on each change, each with what the VM metadata
     * store keeps for it (its name, last frame, failure and start time: FloatObserveSuspendLambda's merge).
     */
    @Suppress("UNCHECKED_CAST")
    fun observeInstances(): Flow<List<VmInstance>> = qb.m0_2(
        lifecycle.observeEvents(), app.cursor.GuardedFlowCollector(0, metadata, metadata.dataStore.data),
        app.floatwindow.FloatObserveSuspendLambda(this, null, 5),
    ) as Flow<List<VmInstance>>

    /** The static forms of the repository's steps that the install's collector calls (galronix.ui.InstallStatusNames) and the steps' frames re-enter. */
    companion object {
        @JvmStatic suspend fun applyInitialSettings(owner: VmRepository, vmId: Int) = owner.applyInitialSettings(vmId)
        @JvmStatic suspend fun confirmRemoval(owner: VmRepository, vmId: Int) = owner.confirmRemoval(vmId)
        @JvmStatic suspend fun createDeviceInfo(owner: VmRepository, vmId: Int) = owner.createDeviceInfo(vmId)
        @JvmStatic suspend fun loadDeviceInfo(owner: VmRepository, vmId: Int, tracker: DefaultsTracker) = owner.loadDeviceInfo(vmId, tracker)
        @JvmStatic suspend fun loadDisplayConfig(owner: VmRepository, vmId: Int, tracker: DefaultsTracker, legacyDisplay: suspend (Int) -> VmDisplayConfig) =
            owner.loadDisplayConfig(vmId, tracker, legacyDisplay)
        @JvmStatic suspend fun recordBootDisplay(
            owner: VmRepository, vmId: Int, display: VmDisplayConfig, bootStamp: Long, wallpaper: Boolean, fullscreenDisplay: Boolean, fullscreen: Boolean,
        ) = owner.recordBootDisplay(vmId, display, bootStamp, wallpaper, fullscreenDisplay, fullscreen)
        /** The wait while [vmId] is RUNNING or SHUTTING_DOWN ([awaitStopped]; its frame keeps the time waited). */
        @JvmStatic suspend fun waitUntilRunning(owner: VmRepository, vmId: Int) = owner.awaitStopped(vmId)
        /** [clearPendingCapabilities] in the static form its frame re-enters (the VM id kept for the failure log). */
        @JvmStatic suspend fun refreshPluginInfo(owner: VmRepository, vmId: Int, capabilities: VmCapabilities) = owner.clearPendingCapabilities(vmId, capabilities)
        /** [cleanupHostPreferences] (a removed VM's host preferences) in the static form its frame re-enters. */
        @JvmStatic suspend fun clearStaleCapabilities(owner: VmRepository, vmId: Int) = owner.cleanupHostPreferences(vmId)
    }
}
