/*
 * Provisions one VM from its stored pending configuration: it checks storage, downloads the ROM,
 * installs it and then runs the first boot, sending BootState values into the producer scope. Most
 * early exits send one state carrying the stage reached and a failure reason. When the install or
 * boot status handlers report no success, the function returns without sending anything itself.
 * The holder's currentTask and diagnostics advance as the steps proceed, and progressReporter
 * receives DOWNLOADING, INSTALLING and FIRST_BOOT in that order.
 */
package app.vm2

import androidx.datastore.preferences.core.edit
import app.cursor.PendingProvision
import app.floatwindow.BootCoroutine
import app.vm.model.BackupFailed
import app.vm.model.BackupIdle
import app.vm.model.HostResources
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import app.vm.setup.BootState
import app.vm.setup.InstallStage
import background.VmStateHolder
import background.VmTask
import com.galtator.plus.core.vmsdk.internal.EngineHost
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import io.sentry.hints.o
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import util.format.SizeAndDurationFormat
import obvaza.DownloadTask
import kotlin.math.abs

/**
 * 安装并启动 VM：解析 RomSource → 空间预检 → 下载 ROM → 安装 → 首启 → 终态。
 *
 * 视觉顺序：DOWNLOADING → INSTALLING → FIRST_BOOT。
 */
internal suspend fun VmRepository.bootSequence(
    vmId: Int,
    scope: ProducerScope<BootState>,
    holder: VmStateHolder,
    progressReporter: (InstallStage) -> Unit,
) {
    val downloading = InstallStage.DOWNLOADING;
    val firstBootStage = InstallStage.FIRST_BOOT;
    val preparing = InstallStage.PREPARING;
    val romFetchFailed = VmStatusCode.ROM_FETCH_FAILED;
    // 读取待安装的配置；没有配置时以 ROM 获取失败结束。
    val snap: PendingProvision = metadata.dataStore.data
        .map { it.toProvision(metadata, vmId) }
        .first()
        ?: return scope.send(
            createBootState(
                stage = preparing,
                reason = romFetchFailed.o(
                    retryable = false,
                ),
                id = vmId,
            ),
        );
    // The ROM is recorded in diagnostics before the space check, so it is already set even if a
    // later step ends the sequence.
    holder.diagnostics = holder.diagnostics.withRom(snap.source.rom);
    // 所需空间：512 MiB 加上 ROM 大小的两倍（大小为负时按 0 计）。
    val required = 536870912L + (if (snap.source.rom.sizeBytes < 0L) 0L else snap.source.rom.sizeBytes) * 2;
    val host = monitor as EngineHost;
    val hostInfo: HostResources = withContext(host.dispatcher) { HostInfoCollector(host).collect() };
    // Example for required: a 1 GiB ROM gives 512 MiB + 2 GiB = 2.5 GiB, and a size of -1 gives
    // exactly 512 MiB.
    val available = hostInfo.availableBytes;
    // 只有可用空间有效（≥ 1）且不足时才报告空间不足。
    if (available in 1L until required) {
        // With required 2.5 GiB and available 1 GiB, the reason argument is the formatted 1.5 GiB
        // shortfall; abs keeps the value positive.
        val reason = KeyedResource(
            code = VmStatusCode.STORAGE_SHORTFALL,
            args = listOf(
                SizeAndDurationFormat.formatBytes(abs(required - available)),
            ),
        );
        // The detail string carries both totals, while the keyed reason carries only the
        // difference.
        val detail = ("required=" + SizeAndDurationFormat.formatBytes(required) + " available=" + SizeAndDurationFormat.formatBytes(hostInfo.availableBytes));
        scope.send(
            createBootState(
                stage = preparing,
                reason = BackupFailed(
                    kind = reason,
                    technicalDetail = detail,
                    retryable = false,
                ),
                id = vmId,
            ),
        );
        return
    }
    // Any non-null background-requirement error ends the sequence at PREPARING before anything is
    // downloaded.
    val startupError = startupCoordinator.checkBackgroundRequired();
    if (startupError != null) {
        scope.send(
            createBootState(
                stage = preparing,
                reason = startupError,
                id = vmId,
            ),
        );
        return
    }
    // 下载 ROM。
    progressReporter(downloading);
    // The resolver gets a StateReducer over holder as its catalog-entry callback and a
    // RomFetchListener bound to scope and vmId.
    val rom = romFileResolver.resolveRomFile(
        snap.source,
        StateReducer(holder) as (app.vm.model.RomCatalogEntry) -> Unit,
        false,
        RomFetchListener(this, scope, vmId),
    );
    if (rom == null) {
        // Unlike the missing-config case, this reason is built without retryable = false.
        val reason = romFetchFailed.o();
        return scope.send(
            createBootState(
                stage = downloading,
                reason = reason,
                id = vmId,
            ),
        )
    };
    // 安装 ROM，安装未成功时结束。
    holder.currentTask = VmTask.INSTALL;
    progressReporter(InstallStage.INSTALLING);
    // The install flow is collected to its end, and the flag is set if any status makes
    // handleInstallStatus return true.
    var installSucceeded = false;
    (lifecycle as VmLifecycleEngine).installRom(vmId, rom, false, false).collect { status ->
        if (handleInstallStatus(vmId, holder, scope, status)) installSucceeded = true
    };
    if (!installSucceeded) return;
    // 首次启动。
    holder.currentTask = VmTask.FIRST_BOOT;
    progressReporter(firstBootStage);
    holder.diagnostics = holder.diagnostics.withFirstBoot();
    // The first-boot mark is persisted before the STAGE_STARTING state is sent.
    metadata.dataStore.edit { prefs -> metadata.markFirstBoot(prefs, vmId) }
    val starting = RunningProgress(
        KeyedResource(code = VmStatusCode.STAGE_STARTING, args = listOf()),
        null,
    );
    scope.send(
        createBootState(
            stage = firstBootStage,
            reason = starting,
            id = vmId,
        ),
    );
    applyInitialSettings(vmId);
    // One StartupStamp is shared by the boot stamp, display, device-info and wallpaper steps, and
    // its restored flag is read later.
    val stamp = StartupStamp(0);
    val startTimeMs = recordBootStamp(vmId, stamp);
    val skinPackInfo = loadDisplayConfig(
        vmId = vmId,
        startupStamp = stamp,
        skinPack = { snap },
    );
    val display = skinPackInfo.display;
    val capabilities = skinPackInfo.capabilities;
    val configured = skinPackInfo.configured;
    val fullscreen = skinPackInfo.fullscreenDisplay;
    val deviceInfo = loadDeviceInfo(
        vmId = vmId,
        startupStamp = stamp,
    );
    val wallpaper = recordWallpaper(
        vmId = vmId,
        startupStamp = stamp,
    );
    // The timeout of 480000 ms equals 8 minutes.
    val downloadTask = DownloadTask(
        display = display,
        capabilities = capabilities,
        deviceInfo = deviceInfo,
        wallpaper = wallpaper,
        timeoutMs = 480000L,
        phase = "first",
    );
    // 启动前再次检查。
    val pendingError = startupCoordinator.checkBackgroundRequired();
    // This second background check runs after the display and device data are loaded but before
    // recordBootDisplay; an error here ends at FIRST_BOOT.
    if (pendingError != null) {
        scope.send(
            createBootState(
                stage = firstBootStage,
                reason = pendingError,
                id = vmId,
            ),
        )
        return
    }
    var started = false;
    // hadPendingWallpaper is true only when the stamp was not marked restored.
    val hadPendingWallpaper = !stamp.restored;
    recordBootDisplay(
        vmId = vmId,
        display = display,
        startTimeMs = startTimeMs,
        wallpaper = wallpaper,
        fs = fullscreen,
        hadPendingWallpaper = hadPendingWallpaper,
    );
    // started becomes true if any boot status makes handleBootStatus return true; otherwise the
    // function returns without sending a DONE state.
    flow(BootCoroutine(this, vmId, downloadTask)).collect { status ->
        if (handleBootStatus(vmId, scope, status)) started = true
    };
    if (!started) return;
    readSetting(vmId, "startedAt", EngineTask(this, vmId));
    // Pending capabilities are cleared with the configured value only for a stamp that was not
    // restored.
    if (!stamp.restored) clearPendingCapabilities(vmId, configured);
    // The DONE state with BackupIdle is sent only on this fully successful path.
    scope.send(
        createBootState(
            stage = InstallStage.DONE,
            reason = BackupIdle,
            id = vmId,
        ),
    );
}
