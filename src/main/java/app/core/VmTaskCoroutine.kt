/*
 * Runs one of many coroutine task bodies for the UI and VM layers, chosen by an integer case index
 * on a single suspend-function class. Each instance captures one object and casts it to the type
 * its case expects. A case then drives a long-lived flow collection, runs a one-shot query against
 * the VM SDK, or writes a result into a view model's state flow through compare-and-set retry
 * loops. The optional Int state carries a VM id or a counter for the cases that read it. Each
 * catch block first rethrows CancellationException, so the owning scope can still stop the task,
 * while other failures are mostly logged and turned into null or a fallback state.
 */
package app.core

import app.core.i0_2
import kotlinx.coroutines.withContext
import app.core.l1_2
import android.os.SystemClock
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import backup.BackupFound
import backup.BackupScanResult
import app.backup2.HostBackupCatalog
import backup.NoBackup
import com.galtator.logger.VMOSLogger
import com.galtator.model.InstalledApplication
import com.galtator.model.RomInfo
import com.galtator.model.VMOSInfo
import com.galtator.plus.core.vmsdk.internal.AdbProbe
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.VmAdbEngine
import com.galtator.plus.core.vmsdk.internal.VmAppComparator
import com.galtator.plus.core.vmsdk.internal.VmAppEngine
import com.galtator.plus.core.vmsdk.internal.VmGuestRotationReader
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle
import com.galtator.plus.core.vmsdk.internal.clientFor
import com.galtator.plus.core.vmsdk.internal.iconIndex
import com.galtator.plus.core.vmsdk.internal.update
import com.galtator.plus.core.vmsdk.internal.hostAddressSource
import com.galtator.plus.core.vmsdk.internal.hostAddress
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import com.galtator.plus.feature.solvoza.floating.VmFloatService
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSEngineClient
import data.DeviceFlowLambda
import data.SdkDeviceSource
import deviceform.DeviceForm
import deviceinfo.VmDeviceInfoUiState
import deviceinfo.VmDeviceInfoViewModel
import domain.AppIconKey
import app.vm.model.ErrorInfo
import app.vm.model.KeyedResource
import domain.RomRequirements
import domain.RomVersionInfo
import app.vm.model.ScreenRotation
import domain.UpdateSource
import domain.VmAppInfo
import app.vm.model.VmState
import domain.VmUpdateRequirement
import events.OneShotEvent
import app.floatwindow.FloatFlowCollector
import app.floatwindow.FloatPicture
import floating.PictureStateCollector
import app.floatwindow.ThemePreferenceSuspendLambda
import home.HomeViewModel
import lambdas.LatestTransform
import lambdas.MappedFlow
import lambdas.SessionCollectLambda
import lambdas.SortKeyLambda
import mapping.toRomVersionInfo
import navigation.VmListNavOptions
import network.isValidHost
import preview.PreviewController
import report.UserReportViewModel
import restore.CreateRestoreUiState
import restore.CreateRestoreViewModel
import restore.HostBackupFailed
import restore.HostBackupFound
import restore.HostBackupHidden
import restore.HostBackupNone
import restore.HostBackupState
import app.solvoza.AssetStreamLoader
import screen.ReadyPredicate
import screen.StateFlowUpdater
import app.solvoza.SolvoZaPropertyGetter
import session.SessionCombineLambda
import session.SessionRetryLambda
import app.concurrent.SessionSnapshotBuilder
import app.concurrent.DortaRioController
import sync.StateAwaiter
import app.gallarel.TransferContinuation
import transforms.PreviewTransformLambda
import vmcreate.VmCreateUiState
import app.vmcreate.VmCreateViewModel
import vmdetail.RenameDialogState
import vmdetail.VmDetailUiState
import app.vmdetail.VmDetailViewModel
import work.PendingWork
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Coroutine task body chosen by [caseIndex]; [capture] is the object the task works on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class VmTaskCoroutine(
    val capture: Any?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    // Int captured with the task: the VM id for the SDK queries, a count for the navigation task.
    var state: Int = 0

    /**
     * Stores the Int after the primary constructor has run. This overload and the next differ only
     * in parameter order, which lets callers pass the state before or after the captured object.
     */
    constructor(state: Int, capture: Any?, caseIndex: Int) : this(capture, caseIndex) {
        this.state = state
    }

    /**
     * Same effect as the previous overload, with the captured object first and the state second.
     */
    constructor(capture: Any?, state: Int, caseIndex: Int) : this(capture, caseIndex) {
        this.state = state
    }

    /** The release build's Java form: the captured object, the continuation (unused) and the case. */
    constructor(capture: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(capture, caseIndex)

    /** The release build's Java form of case 28: the suspend block and the continuation (unused). */
    constructor(block: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(block, 28)

    /**
     * Wraps a plain suspend block as case 28, which runSuspendCall later invokes.
     */
    constructor(block: suspend () -> Any?) : this(block, 28)

    /**
     * Invokes the captured suspend block and discards its result, so case 28 always yields Unit
     * whatever the block returns.
     */
    private suspend fun runSuspendCall(): Any? {
        val r1 = capture as suspend () -> Any?
        r1.invoke()
        return Unit
    }

    /**
     * Scans for host backups on the catalog's own dispatcher and maps the result to a
     * HostBackupState. NoBackup becomes HostBackupNone, BackupFound wraps its backup, and any
     * non-cancellation failure becomes HostBackupFailed. The result is then merged into the
     * CreateRestore UI state.
     */
    private suspend fun scanHostBackups(): Any? {
        val r1 = capture as CreateRestoreViewModel
        val d1 = r1.dependencies
        val hostBackup: HostBackupState =
            try {
                val catalog = d1.a_4 as HostBackupCatalog
                when (
                    val result =
                        withContext(catalog.ioDispatcher, TransferContinuation(catalog, null)) as BackupScanResult
                ) {
                    // The when must cover every BackupScanResult type. A new result type would
                    // have to be mapped here before this compiles.
                    NoBackup -> HostBackupNone
                    is BackupFound -> HostBackupFound(result.backup)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Checks for cancellation before logging. A scan that failed because the job was
                // being cancelled then throws instead of being reported as a failure.
                coroutineContext.ensureActive()
                VMOSLogger.et("CreateRestore", "host backup scan failed", e)
                (d1.e as (String, Throwable?) -> Unit)("host backup scan failed", e)
                HostBackupFailed
            }
        // Checks for cancellation again before writing state, so a cancelled task never publishes
        // its scan result.
        coroutineContext.ensureActive()
        val h1 = r1.uiState
        // Compare-and-set loop: it rereads the current value and retries until no other writer has
        // changed the state in between, so concurrent updates are not overwritten.
        while (true) {
            val value = h1.value
            var e = value as CreateRestoreUiState
            // If the UI has hidden the host-backup section, the state is written back unchanged
            // and the scan result is dropped.
            if (e.hostBackupState != HostBackupHidden) {
                e = e.copy(hostBackupState = hostBackup)
            }
            if (h1.compareAndSet(value, e)) break
        }
        return Unit
    }

    /**
     * Opens the rename dialog for the current VM. It takes the first emission of all stored VMs
     * and seeds RenameDialogState with this VM's name and the set of the other VMs' trimmed names.
     * If that fails, it posts a RENAME_FAILED message instead.
     */
    private suspend fun renameVmPackages(): Any? {
        val r1 = capture as VmDetailViewModel
        try {
            // first() takes only the current list and stops observing, so later database changes
            // do not reopen the dialog.
            val list = r1.repository.vmDao.observeAll().first()
            // If the VM is no longer stored, the task returns without touching the UI state, and
            // no dialog or error appears.
            val found = list.firstOrNull { it.id == r1.vmId } ?: return Unit
            val g2 = r1.uiState
            while (true) {
                val value = g2.value
                // Names are trimmed before they enter the set, so "Phone " and "Phone" count as
                // the same name. The set is rebuilt on each loop retry from the same list.
                val otherNames =
                    list
                        .filter { it.id != r1.vmId }
                        .map { it.name.trim() }
                        .toSet()
                val updated =
                    (value as VmDetailUiState).copy(
                        renameDialog = RenameDialogState(found.name, otherNames, null, false),
                    )
                if (g2.compareAndSet(value, updated)) break
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only exceptions other than cancellation reach this branch. The error is shown as a
            // one-shot event so it is delivered once rather than on every recomposition.
            VMOSLogger.wt("VmDetail", "rename preparation failed vmId=%s", r1.vmId, e)
            val g2 = r1.uiState
            while (true) {
                val value = g2.value
                val updated =
                    (value as VmDetailUiState).copy(
                        message = OneShotEvent(KeyedResource(ErrorInfo.RENAME_FAILED, emptyList())),
                    )
                if (g2.compareAndSet(value, updated)) break
            }
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Cases run for their side effects return Unit, while the query cases
     * return their result or null. Any index without its own branch falls through to the
     * device-info task at the end.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val obj = capture
            when (caseIndex) {
                0 -> {
                    ((obj as l1_2).c as AnimationState<Float, AnimationVector1D>)
                        .animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), true)
                    return Unit
                }

                1 -> {
                    // Recomputes session state whenever the preferences change or the VM list
                    // changes.
                    val builder = obj as DortaRioController
                    qb.q_2(
                        combine(
                            builder.preferences.dataStore.changes,
                            builder.repository.vmDao.observeAll(),
                            SessionCombineLambda(3, null, 0),
                        ).distinctUntilChanged(),
                        SessionRetryLambda(4, null, 0),
                    ).collectLatest(SessionCollectLambda(builder, null))
                    return Unit
                }

                2 -> {
                    val awaiter = obj as StateAwaiter
                    // Suspends until the state flow holds a value that satisfies the predicate,
                    // then returns that value. Because a StateFlow replays its current value, a
                    // value that already matches returns at once.
                    return (awaiter.state as MutableStateFlow<Any?>).first(ReadyPredicate(2, null))
                }

                3 -> {
                    val activity = obj as SolvoZaActivity
                    // The screen surface is detached before recreate(), so the surface is not
                    // still attached while the activity is rebuilt.
                    activity.screenSurface().detach()
                    activity.e().a()
                    activity.recreate()
                    return Unit
                }

                4 -> {
                    val loader = obj as AssetStreamLoader
                    // Watches the "floatingBallEnabled" preference and pushes each value into the
                    // loader's state flow. The task suspends here for as long as the flow keeps
                    // emitting.
                    la.c0_2.a0(
                        loader.preferences.dataStore.values,
                        "floatingBallEnabled",
                        loader.propertyGetter as SolvoZaPropertyGetter,
                    ).collect(StateFlowUpdater(loader, 0))
                    return Unit
                }

                5 -> {
                    (obj as PendingWork).execute()
                    return Unit
                }

                6 -> {
                    // Waits 500 ms before refreshing the picture. The pending-job reference is
                    // cleared before update(), so the picture no longer points at this task while
                    // it refreshes.
                    delay(500L)
                    val picture = obj as FloatPicture
                    picture.pendingJob = null
                    picture.update()
                    return Unit
                }

                7 -> {
                    // Collects the service's mapped preference updates and hands each value to the
                    // float window collector for the lifetime of the task.
                    val service = obj as VmFloatService
                    qb.q_2(
                        MappedFlow(service.preferences.dataStore.updates, 22),
                        ThemePreferenceSuspendLambda(3, null, 0),
                    ).collect(FloatFlowCollector(0, service))
                    return Unit
                }

                8 -> {
                    val engine = obj as VmAppEngine
                    // state is the VM id here. includeSystem is fixed at true, so the filter below
                    // keeps system apps as well.
                    val vmId = state
                    val includeSystem = true
                    val nanoTime = System.nanoTime()
                    VMOSLogger.dt("VmAppEngine", "app query start vmId=%s includeSystem=%s", vmId, includeSystem)
                    try {
                        // clientFor supplies both the SDK client and the VM uuid that the list and
                        // icon keys are tied to.
                        val (client: VMOSEngineClient, uuid: String) = engine.clientFor(vmId)
                        val installedApplications: List<InstalledApplication> =
                            try {
                                client.installedApplications
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // A read failure is logged here and rethrown, so the caller still
                                // sees it. The finally block logs the elapsed time either way.
                                VMOSLogger.et("VmAppEngine", "read VM app list failed vmId=%s", vmId, e)
                                throw e
                            }
                        val info: VMOSInfo? = VMOS.get().findVMOS(vmId)
                        // Rechecks the VM after the slow read. If the uuid changed or the status
                        // is no longer 5 (which case 9 maps to RUNNING), the task throws, and a
                        // list from a different or stopped VM is neither indexed nor returned.
                        if (info?.uuid != uuid || VMOS.get().getVmStatus(vmId) != 5) {
                            throw IllegalStateException("VM identity or running status changed during package query")
                        }
                        // The icon index gets a key for every installed app, built from the uuid,
                        // package name, VM id, APK path and icon revision.
                        engine.iconIndex.update(
                            vmId,
                            uuid,
                            installedApplications.map {
                                AppIconKey(uuid, it.packageName, vmId, it.apkPath, it.iconRevision)
                            },
                        )
                        return installedApplications
                            .filter { includeSystem || !it.system }
                            .map { application ->
                                val iconKey =
                                    if (!uuid.isBlank()) {
                                        AppIconKey(
                                            uuid,
                                            application.packageName,
                                            vmId,
                                            application.apkPath,
                                            application.iconRevision,
                                        )
                                    } else {
                                        null
                                    }
                                VmAppInfo(
                                    application.packageName,
                                    application.label,
                                    application.apkPath,
                                    application.system,
                                    application.running,
                                    iconKey,
                                )
                            }
                            .sortedWith(VmAppComparator(SortKeyLambda(7), 7))
                    } finally {
                        // Elapsed time uses integer division, so 2,500,000 ns is logged as 2 ms.
                        VMOSLogger.dt(
                            "VmAppEngine",
                            "app query end vmId=%s includeSystem=%s elapsedMs=%s",
                            vmId,
                            includeSystem,
                            (System.nanoTime() - nanoTime) / 1000000,
                        )
                    }
                }

                9 -> {
                    // state is the VM id. SDK status codes 1 to 10 map to named states, and any
                    // other code becomes UNKNOWN.
                    val vmId = state
                    val vmState =
                        when (VMOS.get().getVmStatus(vmId)) {
                            1 -> VmState.NOT_INSTALLED
                            2 -> VmState.INSTALLING
                            3 -> VmState.UPGRADING
                            4 -> VmState.STARTING
                            5 -> VmState.RUNNING
                            6 -> VmState.SHUTTING_DOWN
                            7 -> VmState.SHUTDOWN
                            8 -> VmState.ABNORMAL_SHUTDOWN
                            9 -> VmState.DELETING
                            10 -> VmState.DELETE_FAILED
                            else -> VmState.UNKNOWN
                        }
                    // An ADB address is returned only for a running VM on a known host whose ADB
                    // probe reports enabled. Every other path returns null.
                    if (vmState == VmState.RUNNING) {
                        val host = (obj as VmAdbEngine).hostAddressSource.hostAddress()
                        if (host != null) {
                            // Accepts ids 1 through 59870. The highest, 59870 + 5665, gives port
                            // 65535, the largest TCP port, so every accepted id yields a valid
                            // port.
                            if (1 > vmId || vmId >= 59871) {
                                throw IllegalArgumentException("VM id is outside the ADB port range")
                            }
                            // Each VM gets its own ADB port above the base offset.
                            val port = vmId + 5665
                            // An invalid host still reaches the ADB probe, but a positive probe
                            // then returns null because no address could be formed.
                            val address = if (isValidHost(host)) "$host:$port" else null
                            // Compared with true because the probe result may be null, which
                            // counts as not enabled.
                            if (AdbProbe.isAdbEnabled(vmId, host) == true) {
                                return address
                            }
                        }
                    }
                    return null
                }

                10 -> {
                    val reader = obj as VmGuestRotationReader
                    val vmId = state
                    // state is the VM id. A read failure is logged and treated like a missing
                    // reading, so the task returns null rather than throwing.
                    val rotation: Int? =
                        try {
                            reader.rotationSource.readRotation(vmId) as Int?
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            VMOSLogger.wt("VmGuestRotation", "guest rotation read failed vmId=%s", vmId, e)
                            null
                        }
                    if (rotation != null) {
                        val screenRotation =
                            when (rotation) {
                                0 -> ScreenRotation.ROTATION_0
                                1 -> ScreenRotation.ROTATION_90
                                2 -> ScreenRotation.ROTATION_180
                                3 -> ScreenRotation.ROTATION_270
                                else -> null
                            }
                        if (screenRotation == null) {
                            VMOSLogger.wt(
                                "VmGuestRotation",
                                "guest rotation unrecognized vmId=%s raw=%s",
                                vmId,
                                rotation,
                            )
                        }
                        return screenRotation
                    }
                    return null
                }

                11 -> {
                    // Decides whether the VM needs a client or ROM update, and returns null when
                    // neither is needed. state is the VM id.
                    val vmId = state
                    var romVersion: RomVersionInfo? = null
                    // Up to two attempts to read the ROM version.
                    for (attempt in 0 until 2) {
                        // The second attempt runs only if the first threw or found no ROM info.
                        // After a successful read the loop does nothing more.
                        if (romVersion == null) {
                            try {
                                val info: VMOSInfo? = VmLifecycleEngine.vmos().findVMOS(vmId, null)
                                val romInfo: RomInfo? = info?.romInfo
                                romVersion = if (romInfo != null) toRomVersionInfo(romInfo) else null
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                VMOSLogger.wt(
                                    "VmLifecycleEngine",
                                    "ROM version read failed, using zero vmId=%s",
                                    vmId,
                                    e,
                                )
                            }
                        }
                    }
                    // If both attempts produced nothing, these fallback values are used.
                    val version = romVersion ?: RomVersionInfo("", "0", "")
                    var sdkVersionCode =
                        try {
                            val code = VmLifecycleEngine.vmos().getSDKVersionCode()
                            // A negative SDK code is clamped to 0, and a read failure also gives
                            // 0, so a broken read always compares as the lowest version.
                            if (code < 0) 0 else code
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            VMOSLogger.wt(
                                "VmLifecycleEngine",
                                "SDK version read failed, using zero vmId=%s",
                                vmId,
                                e,
                            )
                            0
                        }
                    var androidKey = version.androidVersion
                    val androidMajor = l8.a_2.k(androidKey)
                    // When the lookup yields a number, the key becomes ANDROID_ plus its integer
                    // part, so 13 gives "ANDROID_13". Otherwise the raw Android version string is
                    // used as the key.
                    if (androidMajor != null) {
                        androidKey = "ANDROID_" + androidMajor.toInt()
                    }
                    if (sdkVersionCode < 0) {
                        sdkVersionCode = 0
                    }
                    var minSdkVersion = version.minSdkVersion
                    if (minSdkVersion < 0) {
                        minSdkVersion = 0
                    }
                    // The client check comes first: an SDK code of 3 against a minimum of 5
                    // returns a CLIENT requirement of ("3", 5), and the ROM is not checked.
                    if (sdkVersionCode < minSdkVersion) {
                        return VmUpdateRequirement(
                            androidKey,
                            sdkVersionCode.toString(),
                            minSdkVersion,
                            UpdateSource.CLIENT,
                        )
                    }
                    // Uses the highest minimum listed for the key. A key that is not in the table,
                    // or that maps to an empty list, skips the ROM check.
                    val required = RomRequirements.minimumRomVersions[androidKey]?.maxOrNull()
                    if (required != null) {
                        var romVersionCode = 0
                        // A version that does not parse or is negative counts as 0. For example,
                        // "12" against minimums [10, 15] is below 15 and returns a ROM requirement
                        // of ("12", 15).
                        val parsed = version.version.toIntOrNull()
                        if (parsed != null && parsed >= 0) {
                            romVersionCode = parsed
                        }
                        if (romVersionCode < required) {
                            return VmUpdateRequirement(
                                androidKey,
                                romVersionCode.toString(),
                                required,
                                UpdateSource.ROM,
                            )
                        }
                    }
                    return null
                }

                12 -> {
                    // state acts as a flag here: navigation to "vm_list" happens only when it is
                    // positive.
                    if (state > 0) {
                        val controller = obj as androidx.navigation.NavController
                        controller.navigate("vm_list", l8.a_2.W(VmListNavOptions(controller, 0)))
                    }
                    return Unit
                }

                16 -> {
                    val viewModel = obj as HomeViewModel
                    val repository = viewModel.repository
                    // flowOn runs the repository flow's upstream work on the repository's IO
                    // dispatcher, while the view model observes it from the caller's context.
                    viewModel.observe(flow(DeviceFlowLambda(repository, null, 1)).flowOn(repository.ioDispatcher))
                    return Unit
                }

                17 -> {
                    val controller = obj as PreviewController
                    // snapshotFlow emits again whenever the Compose state read inside it changes.
                    // transformLatest cancels an unfinished transformation when a newer value
                    // arrives.
                    snapshotFlow(i0_2(17, controller))
                        .transformLatest(LatestTransform(PreviewTransformLambda(controller, null, 24), null))
                        .collect(PictureStateCollector(1, controller))
                    return Unit
                }

                18 -> {
                    // Report cleanup runs on Dispatchers.IO. A failure is only logged, so the task
                    // always completes with Unit unless it is cancelled.
                    try {
                        val viewModel = obj as UserReportViewModel
                        withContext(Dispatchers.IO, androidx.lifecycle.i0_2(viewModel.reportStore, null, 19))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        VMOSLogger.wt("UserReport", "report cleanup failed", e)
                    }
                    return Unit
                }

                19 -> {
                    val clock = obj as MutableLongState
                    // Loops until cancelled. withFrameMillis waits for the next frame, so the
                    // clock advances only while frames are being produced and then at most about
                    // once per second.
                    while (true) {
                        withFrameMillis { }
                        clock.longValue = SystemClock.elapsedRealtime()
                        delay(1000L)
                    }
                }

                20 -> {
                    val viewModel = obj as VmCreateViewModel
                    // Without a device form source the task ends at once and leaves the form
                    // untouched.
                    val source = viewModel.deviceFormSource ?: return Unit
                    try {
                        val form =
                            withContext(viewModel.ioDispatcher, androidx.lifecycle.i0_2(source, null, 25)) as DeviceForm
                        val uiState = viewModel.uiState
                        while (true) {
                            val value = uiState.value
                            val current = value as VmCreateUiState
                            val currentForm = current.deviceForm
                            val updated =
                                current.copy(
                                    deviceForm =
                                        currentForm.copy(
                                            deviceProfile = currentForm.deviceProfile ?: form.deviceProfile,
                                            hardwareSpec = form.hardwareSpec,
                                            screenSize = form.screenSize,
                                        ),
                                )
                            if (uiState.compareAndSet(value, updated)) break
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        VMOSLogger.wt("VmCreateViewModel", "initial device form unavailable", e)
                    }
                    return Unit
                }

                21 -> {
                    val counter = obj as MutableIntState
                    // Counts down once per second: a start of 3 reaches 0 after about 3 seconds. A
                    // value of zero or less returns at once.
                    while (counter.intValue > 0) {
                        delay(1000L)
                        counter.intValue = counter.intValue - 1
                    }
                    return Unit
                }

                23 -> {
                    return scanHostBackups()
                }
                24 -> {
                    return renameVmPackages()
                }
                26 -> {
                    l8.a_2.n(obj as q.j0_2, null)
                    return Unit
                }

                28 -> {
                    return runSuspendCall()
                }
                else -> {
                    // Reads the host GPU on the SDK handle's dispatcher. A failure is logged with
                    // the VM id and stored as null.
                    val viewModel = obj as VmDeviceInfoViewModel
                    val hostGpu =
                        try {
                            val handle = (viewModel.deviceSource as SdkDeviceSource).sdkHandle as VmSdkHandle
                            withContext(handle.dispatcher, HostInfoCollector(handle, null, 2))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            VMOSLogger.wt("VmDeviceInfo", "host gpu read failed vmId=%s", viewModel.vmId, e)
                            null
                        }
                    val uiState = viewModel.uiState
                    // The GPU value, or null, is written through the same compare-and-set retry as
                    // the other view model updates.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, (value as VmDeviceInfoUiState).copy(hostGpu = hostGpu))) break
                    }
                    return Unit
                }
            }
        } catch (th: Throwable) {
            throw th
        }
    }
}
