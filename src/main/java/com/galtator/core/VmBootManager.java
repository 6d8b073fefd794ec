/*
 * Boots and stops one guest VM for a fixed vmId, and watches the boot until it is confirmed or
 * fails. startWithIdentity and prepareAndStart settle the ROM metadata and network identity, then
 * bootVm sets up host bridges, proxies, plugins and apps, registers the engine and blocks in
 * awaitBootReadiness. That loop polls the guest and completes the shared Callback with true
 * through DeferredRunnable and confirmBoot, or with false. A watchdog thread, started only for
 * KernelPluginController engines, can also complete it with false. bootToken identifies the
 * current attempt: beginBoot sets it, resetBootState clears it, and every listener, loop and
 * logger compares it by reference so it can drop work from an old attempt. stop tears the host
 * side down, destroys the engine and, except for kernel 7.1 or kernel-v2 ROMs, kills the engine
 * pid and its children.
 */
package com.galtator.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import async.Callback;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.HostBatteryMonitor;
import com.galtator.core.utils.HostBatteryMonitorOld;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorManagerUtil;
import com.galtator.core.utils.WifiManagerUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.PluginInfo;
import com.galtator.model.PreinstallConfig;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPreinstallApkInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.GpuArg;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.gradleplugin.KernelPluginManager;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.utils.ExecutorSingleton;
import com.galtator.utils.ProcessUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

/**
 * Manages the Romex engine boot lifecycle: validation, environment injection,
 * kernel repair, engine start, and system readiness confirmation.
 */
class VmBootManager {

    static {
        // Runs once, when the class is initialised, so the native library is loaded before any
        // instance method runs.
        System.loadLibrary("native-lib");
    }

    /**
     * Identifies this VM in provider lookups, listener registration on the exchange server, boot
     * statistics and every log line.
     */
    private final int vmId;
    /**
     * Each boot step calls throwIfCancelled on this gate, and the exception it throws is handled
     * by the catch in bootVm or by the readiness loop.
     */
    private final BootGate bootGate;
    /**
     * Assigned by bootVm from the upgrader factory; stop and the failure path destroy it but leave
     * the reference in place.
     */
    private VMOSEngine engine;
    /**
     * Holds the value returned by registerCallback; -1 means no engine is running, and bootVm
     * treats any value of 0 or below as a failed start. stop and the watchdog use it as a process
     * id.
     */
    private int engineHandle = -1;
    /**
     * Non-null only while a battery receiver is registered; unregisterBatteryMonitor sets it back
     * to null.
     */
    private BroadcastReceiver batteryReceiver;
    private HostEnvBridge envBridge;
    /**
     * Started only by confirmBoot once readiness holds TRUE, and stopped by resetBootState, stop
     * and the boot failure path.
     */
    private final EngineHeartbeat heartbeat = new EngineHeartbeat();

    /**
     * Makes the token check and the completion in awaitBootReadiness atomic with respect to
     * resetBootState, which clears the token under this same lock.
     */
    private final Object stateLock = new Object();
    /**
     * A fresh Object per boot attempt and null between attempts; it is compared only by identity,
     * never by value.
     */
    private volatile Object bootToken;
    /**
     * System.nanoTime at beginBoot; it is the attempt boundary given to the exchange state and the
     * value logBootFailure uses to detect a stale snapshot.
     */
    private volatile long bootStartNanos;
    /**
     * Set only by the connect listener of the current attempt, and copied into the exchange state
     * as "host exchange seen".
     */
    private volatile boolean engineConnected;
    /**
     * Cleared by beginBoot and set only when logging the failure evidence itself throws.
     */
    private volatile boolean bootAborted;
    private ExEngineServer.OnEngineConnectListener connectListener;
    private EngineResultHandler resultHandler;
    /**
     * Per-attempt readiness diagnostics, published by awaitBootReadiness and read back by
     * logBootFailure.
     */
    private volatile DiagnosticsReporter.HostExchangeState exchangeState;
    /**
     * Taken from elapsedRealtimeNanos just before the engine is registered, a different clock from
     * bootStartNanos; logBootFailure passes it as the boundary for the native and /proc evidence
     * scans.
     */
    private long startNanos;

    /**
     * Callbacks for the caller: onBootStart fires after the engine object exists and before apps
     * and plugins are prepared, and onEngineStarted fires only once the handle is positive.
     */
    public interface BootListener {
        void onBootStart();
        void onEngineStarted(int handle);
    }

    /** Full start path with a caller-provided validated network identity. */
    @SneakyThrows
    public void startWithIdentity(RomInfo romInfo, VmConfig config, BootListener listener,
                                  IVMOSEngineEventCallback eventCallback,
                                  NetworkIdentities startIdentity) {
        // A null identity is rejected before any lock, recovery or host setup takes place.
        if (startIdentity == null) {
            throw new IllegalArgumentException("Missing network identity");
        }
        RomInfo validatedRom;
        // For kernel ROMs the caller's RomInfo is discarded and reloaded after upgrade recovery,
        // so the booted metadata reflects any completed upgrade.
        if (romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            // Recover pending kernel upgrades and reload the ROM metadata under the VM lock.
            try (KernelPluginManager.Guard ignored = KernelPluginManager.lock(vmId)) {
                KernelUpgradeRecovery.recoverUpgrade(vmId);
                validatedRom = VmProviderHelper.loadRomInfo(vmId);
                if (validatedRom == null) {
                    // @SneakyThrows lets this checked IOException leave startWithIdentity without
                    // a throws clause.
                    throw new IOException("ROM metadata is missing after recovery");
                }
            }
        } else {
            validatedRom = romInfo;
        }
        // Validation runs against the ROM that will actually boot, which is the reloaded one on
        // the kernel path.
        RomInfoValidator.validateForGuestVersion(validatedRom, 23050);
        bootVm(validatedRom, config, listener, eventCallback, startIdentity);
    }

    /**
     * Prepare the guest's network identity from the persisted defaults and the
     * current config, then start.
     */
    public void prepareAndStart(RomInfo romInfo, VmConfig config, BootListener listener,
                                IVMOSEngineEventCallback eventCallback) {
        // The persisted defaults are loaded once and used both to derive the identity and to build
        // the merged environment below.
        VMOSEnvInfo persisted = VmProviderHelper.loadDefaultEnvInfo(vmId);
        // Wi-Fi pass-through is requested only when the ROM supports it and the config enables it,
        // so false in either gives false.
        NetworkIdentities deterministic = NetworkIdentities.fromSavedDefaults(
                config.getEnvInfo(), persisted,
                romInfo.isSupportWifiPenetrate()
                        && config.getPropertyInfo().isEnableWifiPenetrate(),
                null, null);
        // The saved-defaults identity is handed to the Wi-Fi helper, which returns the identity
        // that is actually used for the start.
        NetworkIdentities startIdentity = WifiManagerUtil.resolveIdentity(
                VMOSAppContext.getContext(), deterministic);
        // The resolved identity is written into the merged env info, and the config is rebuilt
        // with it, so the engine config and the separate startIdentity argument carry the same
        // values.
        VMOSEnvInfo effectiveEnv = VMOSEnvInfo.merge(config.getEnvInfo(), persisted);
        startIdentity.applyToEnvInfo(effectiveEnv);
        VmConfig prepared = config.newBuilder().setEnvInfo(effectiveEnv).build();
        startWithIdentity(romInfo, prepared, listener, eventCallback, startIdentity);
    }

    public VmBootManager(int vmId) {
        // Uses a fresh BootGate, so this manager has its own cancellation state.
        this(vmId, new BootGate());
    }

    public VmBootManager(int vmId, BootGate bootGate) {
        this.vmId = vmId;
        this.bootGate = bootGate;
    }

    public VMOSEngine getEngine() {
        return engine;
    }

    public int getEngineHandle() {
        return engineHandle;
    }

    /** Stops the VM: tears down host bridges and the engine, then kills the VM process tree. */
    public void stop() {
        // Host-side services go down first; the engine itself is destroyed later.
        heartbeat.stop();
        CrashSocketServer.getInstance().stopListening();
        stopEnvBridge();
        unregisterBatteryMonitor();
        WifiManagerUtil.getInstance().unRegisterReceiver();
        try {
            // Clearing the boot token here makes the watchdog thread and any readiness loop of the
            // current attempt see a changed token and stop.
            resetBootState();
            SampleEngineServer.getInstance().unbindEnginExchangeService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ROM info is read before destroy so the choice between handle reset and process kill
        // can still be made afterwards.
        VMOSEngine currentEngine = engine;
        RomInfo romInfo;
        if (currentEngine == null) {
            romInfo = null;
        } else {
            romInfo = currentEngine.getRomInfo();
        }
        VMOSEngine engineToDestroy = engine;
        if (engineToDestroy != null) {
            engineToDestroy.destroy();
        }
        // For kernel ROMs on Android 7.1 or kernel v2, destroy is the whole teardown: the handle
        // is only reset and no process is killed.
        if (romInfo != null && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                && (romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1
                || KernelLibraryResolver.isKernelV2(romInfo))) {
            engineHandle = -1;
            return;
        }
        // Otherwise the handle is treated as a pid, and its children are looked up while the
        // parent still exists, before it is killed.
        int handle = getEngineHandle();
        if (handle != -1) {
            List<ProcessUtils.ProcessStatus> children = ProcessUtils.getChildProcessesByPid(handle);
            VMOSLogger.d("kill " + handle);
            NativeUtil.killPid(handle);
            int index = 0;
            while (index < children.size()) {
                ProcessUtils.ProcessStatus status = children.get(index);
                index++;
                // index is incremented before logging, so children are numbered from 1 in the log.
                VMOSLogger.d(index + " kill " + status.pid + " " + status.processName);
                NativeUtil.killPid(status.pid);
            }
            engineHandle = -1;
            try {
                // Gives the killed processes 100 ms before stop returns; an interrupt during the
                // wait is ignored.
                Thread.sleep(100L);
            } catch (Exception ignored) {
            }
        }
    }

    @SneakyThrows
    private void bootVm(RomInfo romInfo, VmConfig config, BootListener listener,
                        IVMOSEngineEventCallback eventCallback,
                        NetworkIdentities startIdentity) {
        // These flags tell the catch block whether an engine was started and whether it must be
        // destroyed before the error is rethrown.
        boolean engineCreated = false;
        boolean kernelFastPath = false;
        // Only non-kernel ROMs get the app process link repaired; kernel ROMs skip it.
        if (romInfo.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL) {
            VmLauncher.repairAppProcessLink(vmId, romInfo);
        }
        bootGate.throwIfCancelled();
        // This one Callback is shared by the readiness loop, the confirmation runnable and the
        // watchdog thread, and its first outcome decides the boot.
        Callback readiness = new Callback();
        try {
            // The host environment bridge is attached before beginBoot, so the failure path's
            // stopEnvBridge also covers errors raised by beginBoot.
            initHostEnv(config.getEnvInfo(), romInfo, startIdentity);

            // From here on bootToken identifies this attempt, and the watchdog and readiness loop
            // capture it.
            beginBoot(readiness);

            Context context = VMOSAppContext.getContext();
            VMOSPropertyInfo propertyInfo = config.getPropertyInfo();
            // The proxy factory is installed before the registry's audio stream and recorder
            // getters are read below.
            ProxyFactoryRegistry.installFactory(propertyInfo.getVmosProxyFactory());
            boolean isCatchAppCrash = propertyInfo.isEnableCatchAppCrash();
            if (isCatchAppCrash) {
                CrashSocketServer.getInstance()
                        .startListening(ExecutorSingleton.getExecutor(), vmId);
            }

            // Create the engine via the factory
            engine = RomUpgraderFactory.createUpgrader(context, vmId, romInfo,
                    config.getEnvInfo(), propertyInfo, true);
            if (engine instanceof BaseVmEngine) {
                ((BaseVmEngine) engine).setIdentity(startIdentity);
            }

            if (listener != null) {
                listener.onBootStart();
            }

            // A cancellation is checked again before any app or plugin files are touched.
            bootGate.throwIfCancelled();
            // The return value is not used; this call only has to run before the file preparation
            // below.
            engine.isRunning();
            String vmRootDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            // Pre-install apps
            if (romInfo.isSupportPreloadedApp()) {
                // Preinstall runs only on ROMs that declare preloaded-app support.
                preinstallApps(vmRootDir, romInfo.getAndroidVersion(),
                        propertyInfo.getPreinstallApkInfo(), propertyInfo.getPreinstallConfig());
            }
            // Strip .booting markers when disabling abnormal-startup optimization
            if (propertyInfo.isDisableAbnormalStartupOptimization()) {
                // Both ABI directories are cleared, and delete on a missing file just returns
                // false.
                new File(vmRootDir, "data/dalvik-cache/arm/.booting").delete();
                new File(vmRootDir, "data/dalvik-cache/arm64/.booting").delete();
            }
            // Framework plugins: configured ones plus the bundled plugin
            if (propertyInfo.isFrameworkPluginEnabled()) {
                // Explicit PluginInfos win; only when they are null are the plain paths converted,
                // each with a null second argument and 1 as the third. For example, paths
                // ["a.apk"] give [a.apk, bundled asset plugin].
                List<PluginInfo> plugins = propertyInfo.getFrameworkPluginInfos();
                if (plugins == null) {
                    List<String> paths = propertyInfo.getFrameworkPluginPaths();
                    if (paths != null && !paths.isEmpty()) {
                        plugins = new ArrayList<>();
                        for (String p : paths) {
                            plugins.add(new PluginInfo(p, null, 1));
                        }
                    }
                }
                if (plugins == null) {
                    plugins = new ArrayList<>();
                }
                // The bundled asset plugin is always appended last, so an enabled framework ends
                // up with at least one plugin to install.
                plugins.add(new PluginInfo("file:///android_asset/romex-framework-plugin.apk", null, 1));
                installFrameworkPlugins(context, vmRootDir, plugins);
            }
            // Battery monitor
            if (propertyInfo.isEnableBatteryStatusPenetrate()) {
                // The ROM's support flag picks between the new and the old battery monitor.
                registerBatteryMonitor(romInfo.isSupportBatteryPenetrate());
            }

            // Wire listeners
            engine.setStatusListener(statusListener);
            // A registry-supplied audio stream takes precedence; otherwise a socket-backed one is
            // built, which is null when no socket name is configured.
            AudioStreamProxy audioStream = ProxyFactoryRegistry.getAudioStream();
            if (audioStream != null) {
                engine.setAudioStream(audioStream);
            } else {
                engine.setAudioStream(createAudioStream(propertyInfo.getAudioForwardSocketName()));
            }
            engine.setCameraEventHandler(createCameraHandler(propertyInfo.getCameraForwardSocketName(), romInfo));
            // The recorder follows the same rule: a registry proxy first, otherwise a socket
            // recorder, or null without a socket name.
            AudioRecorderProxy audioRecorder = ProxyFactoryRegistry.getAudioRecorder();
            if (audioRecorder != null) {
                engine.setAudioRecorder(audioRecorder);
            } else {
                engine.setAudioRecorder(createAudioRecorder(propertyInfo.getAudioRecordForwardSocketName()));
            }
            // The sensor manager carries sensor values into the VM: the host's and the sensors page's overrides.
            SensorManagerUtil.getInstance().initializeSensorManager(context, vmId, propertyInfo, romInfo);

            // Start
            startNanos = SystemClock.elapsedRealtimeNanos();
            bootGate.throwIfCancelled();
            // Set before registerCallback so that if registration throws, the catch block still
            // treats the engine as started.
            engineCreated = true;
            // The handle returned here is the engine's process id as far as stop and the watchdog
            // are concerned.
            engineHandle = engine.registerCallback(eventCallback);
            // Computed before the handle check so the catch block sees the fast-path value even
            // when the check then throws.
            kernelFastPath = engineHandle > 0
                    && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                    && romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1;
            if (engineHandle <= 0) throw new VMOSEngineException("vmos engine start failure");
            VMOSLogger.d("%d engine start ok -> %s", vmId, engineHandle);

            if (listener != null) {
                listener.onEngineStarted(engineHandle);
            }

            // Kernel engines get a watchdog thread that watches the VM process and guest progress.
            if (engine instanceof KernelPluginController) {
                // The watchdog gets copies of the handle, token and callback, so a later attempt
                // replacing these fields makes it exit instead of acting on the new boot.
                final int myHandle = engineHandle;
                final Object myToken = bootToken;
                final boolean diag = config.getPropertyInfo().isEnableLogcat();
                final Callback captured = readiness;
                final VmBootManager manager = this;
                new Thread(() -> manager.runBootWatchdog(config, myToken, captured, diag, myHandle, romInfo), "krn-boot-fallback").start();
            }

            // The configured start timeout bounds the polling loop; the watchdog derives its own
            // clamped limit from the same value.
            long waitMs = config.getStartTimeout();
            boolean kernelV2 = KernelLibraryResolver.isKernelV2(romInfo);
            if (!awaitBootReadiness(readiness, waitMs, kernelFastPath, kernelV2)) {
                // Evidence is logged before the throw, while bootToken and exchangeState still
                // describe this attempt, because the catch block resets them.
                reportBootFailure(readiness.error);
                Exception error = readiness.error;
                if (error == null) {
                    // A false outcome without an error gets a fixed exception message, so the
                    // caller never receives a null throwable.
                    throw new VMOSEngineException("开机被判失败但没有给出原因：有 resume(false) 未附带异常，请在该调用点补上原因（这不是玄学故障）");
                }
                throw error;
            }
            // A pending plugin upgrade only produces a warning; the boot is still treated as
            // successful.
            if (engine instanceof KernelPluginController
                    && KernelPluginManager.hasPendingUpgrade(vmId)) {
                VMOSLogger.w("%d guest is ready with an incomplete plugin upgrade", vmId);
            }
            VMOSLogger.d("%d system boot readiness confirmed", vmId);

            try {
                // Navigation settings run after readiness, and a RuntimeException here is logged
                // rather than failing a boot that has already been confirmed.
                NavigationBarConfig.applyNavigationConfig(vmId, romInfo, propertyInfo);
            } catch (RuntimeException e) {
                VMOSLogger.w("%d navigation configuration failed after boot readiness: %s",
                        vmId, e.getClass().getSimpleName());
            }

            // Boot-complete timing and statistics are saved only on the success path.
            BootTimeRecorder.recordBootTime("boot_time_boot_complete", vmId);
            BootTimeRecorder.saveBootStatistics(vmId);
            ProxyFactoryRegistry.enable();
            if (!kernelFastPath) {
                KernelLibraryResolver.isKernelV2(romInfo);
            }
        } catch (Throwable throwable) {
            resetBootState();
            heartbeat.stop();
            CrashSocketServer.getInstance().stopListening();
            stopEnvBridge();
            unregisterBatteryMonitor();
            WifiManagerUtil.getInstance().unRegisterReceiver();
            // The engine is destroyed only if it was started and the ROM is on the kernel fast
            // path or kernel v2; other engines are left for stop.
            if (engineCreated && (kernelFastPath || KernelLibraryResolver.isKernelV2(romInfo))) {
                try {
                    // Release the started engine before rethrowing.
                    engine.destroy();
                } catch (Exception cleanupError) {
                    VMOSLogger.e(cleanupError);
                    if (KernelLibraryResolver.isKernelV2(romInfo)) {
                        // On kernel v2 a failed cleanup replaces the original boot error with this
                        // IOException, which carries the cleanup error as its cause.
                        throw new IOException("A15 generation cleanup failed after unsuccessful boot",
                                cleanupError);
                    }
                } finally {
                    // The handle is reset whether or not destroy succeeded.
                    engineHandle = -1;
                }
            }
            // @SneakyThrows allows the caught Throwable to be rethrown unchanged from a method
            // without a throws clause.
            throw throwable;
        }

    }

    /**
     * Polls the engine's boot readiness until it is confirmed, fails, or the
     * deadline passes.
     */
    private boolean awaitBootReadiness(Callback readiness, long waitMs, boolean kernelFastPath,
                                       boolean kernelV2) {
        // The deadline uses the monotonic nanoTime clock; a waitMs of 0 gives a deadline that has
        // already passed, so the loop below exits at once.
        final long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(waitMs);
        // The loop stops as soon as bootToken no longer equals this snapshot, for example after
        // stop or a new beginBoot.
        final Object token = bootToken;
        final long currentAttemptStart = bootStartNanos;
        final VMOSEngine bootEngine = engine;
        // Engines that are not BaseVmEngine expect generation 0.
        final long expectedGeneration = bootEngine instanceof BaseVmEngine
                ? ((BaseVmEngine) bootEngine).getGeneration() : 0;
        final boolean launcherPath = engine instanceof VmLauncher;
        // The state uses bootStartNanos as its boundary, which logBootFailure later compares to
        // decide whether the snapshot is stale.
        DiagnosticsReporter.HostExchangeState currentState =
                new DiagnosticsReporter.HostExchangeState(vmId, currentAttemptStart);
        currentState.expectGeneration(expectedGeneration, kernelFastPath);
        // A connection that happened before this loop started is carried into the new state.
        if (engineConnected) currentState.markHostExchangeSeen();
        exchangeState = currentState;
        Exception lastError = null;
        // Each pass sends one query, evaluates the reply and then sleeps briefly, until the
        // callback is done, the token changes or the deadline passes.
        while (!readiness.isDone() && bootToken == token) {
            // Whole milliseconds left; anything under 1 ms rounds to 0 and ends the loop.
            long remainMs = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime());
            if (remainMs <= 0) break;
            try {
                bootGate.throwIfCancelled();
                currentState.countQuery();
                // The per-request timeout is capped at 1000 ms and at the time left, so with 350
                // ms remaining the request waits at most 350 ms.
                String response = FileRequestManager.INSTANCE.requestFile(vmId,
                        new ProviderCreatedHandler(0, this),
                        Math.min(1000L, remainMs));
                // Cancellation is rechecked only if nothing completed the callback during the
                // request, so a boot confirmed meanwhile is not turned into a failure.
                if (!readiness.isDone()) bootGate.throwIfCancelled();
                if (engineConnected) currentState.markHostExchangeSeen();
                currentState.recordResponse(response);
                // Confirmation depends on the reply plus the expected generation, the attempt
                // boundary, the fast-path, kernel-v2 and launcher flags.
                if (BootConfirmation.isBootConfirmed(response, kernelFastPath,
                        expectedGeneration, currentAttemptStart, kernelV2, launcherPath)) {
                    // Under the lock a concurrent resetBootState cannot clear the token between
                    // this check and the completion.
                    synchronized (stateLock) {
                        if (bootToken == token && !readiness.isDone()) {
                            if (Thread.currentThread().isInterrupted()) {
                                // An interrupt observed at confirmation time fails the boot
                                // instead of confirming it.
                                readiness.complete(false, new InterruptedException(
                                        "System readiness query interrupted"));
                            } else if (deadline - System.nanoTime() <= 0) {
                                // A positive reply that arrives after the deadline is treated as a
                                // timeout.
                                readiness.complete(false, new TimeoutException(
                                        "System readiness response arrived after boot deadline"));
                            } else {
                                // Confirmation runs only if the gate is not cancelled; the
                                // runnable reaches confirmBoot through the static complete below.
                                bootGate.runIfNotCancelled(new DeferredRunnable(this, 1, readiness));
                            }
                        }
                    }
                }
            } catch (CancellationException e) {
                readiness.complete(false, e);
                break;
            } catch (InterruptedException e) {
                currentState.recordError(e);
                // The interrupt flag is restored for the caller before the boot is failed.
                Thread.currentThread().interrupt();
                readiness.complete(false, e);
                break;
            } catch (Exception e) {
                currentState.recordError(e);
                lastError = e;
            }
            if (!readiness.isDone()) {
                try {
                    // Sleeps at most 200 ms and at least 1 ms: with 150 ms left it sleeps 150 ms,
                    // and with none left it sleeps 1 ms and the next pass breaks.
                    Thread.sleep(Math.min(200L,
                            Math.max(1L, TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime()))));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    readiness.complete(false, e);
                    break;
                }
            }
        }
        // Covers a deadline reached without an outcome and a token change, in both cases leaving a
        // TimeoutException whose cause is the last polling error.
        if (!readiness.isDone()) {
            TimeoutException timeout = new TimeoutException(
                    "System readiness was not confirmed; compatible Romex readiness protocol is required");
            if (lastError != null) timeout.initCause(lastError);
            readiness.complete(false, timeout);
        }
        // Reads the outcome back from the callback, passing FALSE as the fallback value.
        return (Boolean) readiness.await(1L, Boolean.FALSE);
    }

    /** Marks the boot as ready and starts the heartbeat once readiness holds. */
    private void confirmBoot(Callback readiness) {
        // The result is read back after complete rather than assumed, so the heartbeat starts only
        // when the callback actually holds TRUE.
        Boolean confirmed = Boolean.TRUE;
        readiness.complete(confirmed, null);
        if (confirmed.equals(readiness.result)) {
            heartbeat.start(VMOSEnvironment.formatVmId(vmId));
        }
    }

    private void logBootFailure(Exception error) {
        // Measures how long evidence gathering takes, which is reported in the second log line.
        long startedAt = SystemClock.elapsedRealtimeNanos();
        Object attemptToken = bootToken;
        DiagnosticsReporter.HostExchangeState state = exchangeState;
        // Logging is skipped as stale when there is no state, no current attempt, or the state
        // belongs to another attempt's boundary.
        if (state == null || attemptToken == null || state.attemptBoundaryNs != bootStartNanos) {
            VMOSLogger.w("BOOT_READINESS_FAILURE vm_id=%d snapshot_status=stale_attempt", vmId);
            return;
        }
        String readinessSummary = state.finishAndDescribe();
        int handle = engineHandle;
        long generation = state.expectedGeneration;
        // The native and /proc scans use startNanos, the elapsed-realtime time of engine
        // registration, not the nanoTime boundary held in the state.
        long attemptBoundary = startNanos;
        VMOSEngine engineSnapshot = engine;
        String nativeSummary;
        String procSummary;
        try {
            DiagnosticsReporter.ScanContext context = new DiagnosticsReporter.ScanContext();
            nativeSummary = DiagnosticsReporter.describeInitExitFile(
                    VMOSEnvironment.getVmRootDir(vmId), vmId, generation, handle,
                    attemptBoundary, context);
            procSummary = DiagnosticsReporter.describeProcStatus(handle, attemptBoundary, context);
        } catch (Exception e) {
            nativeSummary = "native_status=unavailable";
            procSummary = "proc_status=unavailable evidence_error_type="
                    + DiagnosticsReporter.errorTypeName(e);
        }
        // The scans can be slow, so every field is compared to its snapshot again, and any change
        // means a new attempt or a reset has happened and the report is dropped.
        if (bootToken != attemptToken || exchangeState != state
                || engineHandle != handle || startNanos != attemptBoundary
                || engine != engineSnapshot) {
            VMOSLogger.w("BOOT_READINESS_FAILURE vm_id=%d snapshot_status=stale_attempt", vmId);
            return;
        }
        VMOSLogger.w("BOOT_READINESS_FAILURE %s outcome_source=unavailable failure_type=%s",
                readinessSummary,
                error == null ? "none" : DiagnosticsReporter.errorTypeName(error));
        VMOSLogger.w("BOOT_FAILURE_EVIDENCE vm_id=%d attempt_boundary_ns=%d expected_generation=%d native_coverage=init_only evidence_elapsed_ms=%d soft_budget_ms=250 %s %s",
                vmId, state.attemptBoundaryNs, generation,
                Math.max(0L, (SystemClock.elapsedRealtimeNanos() - startedAt) / 1_000_000L),
                nativeSummary, procSummary);
    }

    private void beginBoot(Callback readiness) {
        // Removes the previous attempt's connect listener and message handler before new ones are
        // registered.
        resetBootState();
        Object token = new Object();
        bootToken = token;
        bootStartNanos = System.nanoTime();
        engineConnected = false;
        bootAborted = false;

        // A new handler per attempt; resetBootState and the disconnect callback remove it by
        // identity.
        EngineResultHandler handler = new EngineResultHandler(vmId, null);
        resultHandler = handler;

        SampleEngineServer.getInstance().initContext(VMOSAppContext.getContext());
        SampleEngineServer.getInstance().startEnginExchangeService(ExEngineService.class);
        // The listener captures this attempt's token: a late connect from an older attempt neither
        // sets engineConnected nor attaches its handler.
        connectListener = new ExEngineServer.OnEngineConnectListener() {
            @Override
            public void onEngineConnected() {
                if (bootToken == token) engineConnected = true;
                VMOSLogger.d("romex onEngineConnected");
                attachListener(token, handler);
            }

            @Override
            public void onEngineDisconnected() {
                VMOSLogger.d("romex onEngineDisconnected");
                // Disconnect removes the handler, and the next connect adds it again through
                // attachListener.
                SampleEngineServer.getInstance().removeOnEngineMessageListener(vmId, handler);
            }
        };
        SampleEngineServer.getInstance().addOnEngineConnectListener(connectListener);
        SampleEngineServer.getInstance().connectEnginExchangeService(ExEngineService.class);
        // The handler is also attached immediately, not only when a later connect event arrives.
        attachListener(token, handler);
    }

    private void attachListener(Object token, EngineResultHandler handler) {
        // The token is checked before adding, and again afterwards: if a reset ran in between, its
        // removal may already be done, so the handler just added is taken away here.
        if (bootToken != token) return;
        SampleEngineServer.getInstance().addOnEngineMessageListener(vmId, handler);
        if (bootToken != token) {
            SampleEngineServer.getInstance().removeOnEngineMessageListener(vmId, handler);
        }
    }

    private void runBootWatchdog(VmConfig config, Object token, Callback readiness,
                                 boolean diag, int pid, RomInfo romInfo) {
        // The limit is the start timeout minus 5 s, clamped to 62 to 300 s: 120000 gives 115000,
        // 30000 gives 62000 and 600000 gives 300000.
        int timeoutMs = (int) Math.max(62000L,
                Math.min(300000L, config.getStartTimeout() - 5000L));
        // Carries per-cmdline CPU ticks from one periodic sample to the next.
        final java.util.HashMap<String, Long> cpuLast = new java.util.HashMap<>();
        int lastProgressSeen = -1;
        int lastProgressChanged = 0;
        // Starting at -6000 makes the first periodic dump happen at elapsed 4000 and then every
        // 10000 after it (14000, 24000, …).
        int lastCpuSec = -6000;
        // Each pass sleeps 2 s before checking, so elapsed lags the real wait by one period; that
        // is why the death message reports elapsed + 2000.
        for (int elapsed = 0; elapsed < timeoutMs; elapsed += 2000) {
            // An interrupt ends the watchdog without completing the callback.
            try { Thread.sleep(2000); } catch (InterruptedException e) { return; }
            // A different token means this attempt was reset or replaced, so the watchdog leaves
            // the callback alone.
            if (bootToken != token) return;
            if (readiness.isDone()) {
                try {
                    // After a successful boot, a single baseline dump is taken when logcat
                    // diagnostics are enabled, and then the watchdog exits.
                    if (diag && bootToken == token
                            && Boolean.TRUE.equals(readiness.result)) {
                        dumpBootDiagnostics(elapsed, 0, "BOOT-BASELINE", true);
                    }
                } catch (Throwable t) {
                    VMOSLogger.w("%d boot baseline diagnostics failed: %s",
                            vmId, t.toString());
                }
                return;
            }
            // The VM process is gone: fail the boot.
            java.io.File procDir = new java.io.File("/proc/" + pid);
            // The handle is treated as the VM's pid, and a missing /proc entry fails the boot with
            // the last fingerprint that was seen.
            if (!procDir.exists()) {
                VMOSLogger.w("%d KERNEL: VM process %d died during boot",
                        vmId, pid);
                readiness.complete(false, new VMOSEngineException(
                        String.format(
                        "VM 进程 %d 在等待 %dms 后已不存在"
                        + "（本次监控期间观察到的 guest 进展指纹=%d；"
                        + "该 pid 可能只是本轮多个 VM 实例中的"
                        + "最后一个，判断是否反复重启需看整轮时间线）",
                        pid, elapsed + 2000, lastProgressSeen)));
                return;
            }
            // Track when the guest progress fingerprint last changed.
            int fp = computeGuestFingerprint();
            // Finding no guest process counts as progress: it resets the change time without
            // replacing the last seen fingerprint.
            if (fp < 0) {
                lastProgressChanged = elapsed;
            } else if (fp != lastProgressSeen) {
                lastProgressChanged = elapsed;
                lastProgressSeen = fp;
            }
            // Periodic diagnostics every 10s while boot has not completed.
            if (diag && bootToken == token && !readiness.isDone()
                    && elapsed - lastCpuSec >= 10000) {
                try {
                    // Per-process detail lines are logged only from elapsed 20000 on; earlier
                    // dumps show the totals only.
                    dumpBootDiagnostics(elapsed, elapsed, "PERIODIC",
                            elapsed >= 20000);
                    logCpuStats("PERIODIC", elapsed, cpuLast);
                } catch (Throwable t) {
                    VMOSLogger.w("%d periodic boot diagnostics failed: %s",
                            vmId, t.toString());
                }
                // Updated even when the dump throws, so a failing dump is not retried every 2 s.
                lastCpuSec = elapsed;
            }
            // After 60s, a fingerprint unchanged for 30s counts as a stall (not for KernelV2).
            if (elapsed >= 60000) {
                // Example: a fingerprint unchanged since elapsed 30000 gives a stall of 30000 at
                // elapsed 60000, so the loop breaks, except on kernel v2.
                int stalled = elapsed - lastProgressChanged;
                if (stalled >= 30000 && !KernelLibraryResolver.isKernelV2(romInfo)) {
                    VMOSLogger.w("%d 开机看门狗：已等 %dms，guest 进展指纹 %d 连续 %dms 无变化，判定停滞",
                            vmId, elapsed, fp, stalled);
                    break;
                }
            }
        }
        // Reached through a stall or the watchdog's limit; the boot fails only if this attempt is
        // still current and nothing else has completed it.
        if (bootToken == token && !readiness.isDone()) {
            VMOSLogger.w("%d KERNEL: system readiness was not confirmed before boot deadline", vmId);
            readiness.complete(false, new VMOSEngineException(
                    "System readiness was not confirmed before boot deadline"));
        }
    }

    /**
     * Guest progress fingerprint for stall detection: folds the number of guest
     * processes together with the newest pid. Returns -1 when no guest process
     * is found.
     */
    private int computeGuestFingerprint() {
        int[] pids = listVmPids();
        if (pids.length == 0) return -1;
        int maxPid = 0;
        for (int pid : pids) {
            if (pid > maxPid) maxPid = pid;
        }
        // Only changes in the value matter, and it is not unique: pids {1200, 1350, 1400} give
        // 3×31+1400 = 1493, and so do four pids with maximum 1369.
        return pids.length * 31 + maxPid;
    }

    /**
     * Shared empty result returned when /proc cannot be listed.
     */
    private static final int[] EMPTY_PIDS = new int[0];

    /**
     * Lists guest VM processes: pid directories in /proc whose cmdline starts
     * with "vmos:" or contains ":vms".
     */
    private int[] listVmPids() {
        File proc = new File("/proc");
        // listFiles returns null when /proc cannot be read, which gives an empty result.
        File[] entries = proc.listFiles();
        if (entries == null) return EMPTY_PIDS;
        // Starts with room for 64 pids and doubles when full.
        int[] buf = new int[64];
        int n = 0;
        for (File e : entries) {
            String name = e.getName();
            // Only numeric entries are process directories; entries such as "self" are skipped.
            if (name.isEmpty() || !Character.isDigit(name.charAt(0))) continue;
            try {
                byte[] head = readFileHead(new File(e, "cmdline"));
                if (head == null) continue;
                int len = 0;
                // Only argv[0] is matched: the command line is cut at its first NUL byte within
                // the first 256 bytes read.
                while (len < head.length && head[len] != 0) {
                    len++;
                }
                String cmd = new String(head, 0, len);
                if (len <= 0 || !(cmd.startsWith("vmos:") || cmd.contains(":vms"))) continue;
                if (n == buf.length) {
                    buf = Arrays.copyOf(buf, n * 2);
                }
                try {
                    buf[n++] = Integer.parseInt(name);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
        }
        // The buffer is returned as is when it is exactly full; otherwise it is trimmed to n
        // entries.
        return n == buf.length ? buf : Arrays.copyOf(buf, n);
    }

    private static void incrementCount(HashMap<Long, Integer> counts, long value) {
        Integer current = counts.get(value);
        // A missing key starts at 1.
        counts.put(value, current == null ? 1 : current + 1);
    }

    /**
     * Returns the key with the highest count, with ties going to whichever entry the HashMap
     * yields first; an empty map gives 0, which callers read as "no hot key".
     */
    private static long findHottestKey(HashMap<Long, Integer> counts) {
        long hottest = 0L;
        int seen = -1;
        for (Map.Entry<Long, Integer> entry : counts.entrySet()) {
            int value = entry.getValue();
            if (value > seen) {
                seen = value;
                hottest = entry.getKey();
            }
        }
        return hottest;
    }

    private static void recordSyscall(File taskDir,
                                      HashMap<Long, Integer> callCounts,
                                      HashMap<Long, Integer> futexCounts,
                                      HashMap<Long, TreeMap<String, Integer>> futexThreads,
                                      HashMap<Long, Integer> mainFutex) {
        // The task's syscall file holds the syscall number followed by its arguments, or "running"
        // when the thread is on a CPU.
        byte[] sc = readFileHead(new File(taskDir, "syscall"));
        if (sc == null) return;
        String txt = new String(sc, 0, sc.length).trim();
        if (txt.isEmpty() || txt.startsWith("running")) return;
        String[] parts = txt.split("\\s+");
        try {
            long nr = Long.parseLong(parts[0]);
            // Negative numbers, meaning the thread is blocked outside a syscall, are not counted.
            if (nr < 0) return;
            incrementCount(callCounts, nr);
            // The code treats number 98 as a futex call and records its first argument, decoded
            // from hex, as the lock address, counting it both globally and for this pid.
            if (nr == 98 && parts.length > 1) {
                long addr = Long.decode(parts[1]);
                incrementCount(futexCounts, addr);
                incrementCount(mainFutex, addr);
                TreeMap<String, Integer> threads = futexThreads.get(addr);
                if (threads == null) {
                    threads = new TreeMap<>();
                    futexThreads.put(addr, threads);
                }
                // Per address, waiting threads are counted by command name, and an unreadable name
                // counts as "?".
                String comm = readCommOr(new File(taskDir, "comm"), "?");
                Integer current = threads.get(comm);
                threads.put(comm, current == null ? 1 : current + 1);
            }
        } catch (Exception ignored) {
            // Racy /proc lines are normal during a sample.
        }
    }

    private static char readProcState(File taskDir) {
        byte[] sx = readFileHead(new File(taskDir, "stat"));
        if (sx == null) return 0;
        String stat = new String(sx, 0, sx.length);
        // The state letter follows the last ')', because the command name in parentheses may
        // itself contain spaces or parentheses.
        int rb = stat.lastIndexOf(')');
        if (rb < 0) return 0;
        int i = rb + 1;
        while (i < stat.length() && stat.charAt(i) == ' ') i++;
        // 0 means no state could be read, and callers skip such threads.
        return i < stat.length() ? stat.charAt(i) : 0;
    }

    private static String readCommOr(File commFile, String fallback) {
        byte[] head = readFileHead(commFile);
        if (head != null) {
            // trim drops the trailing newline that comm files end with.
            String value = new String(head, 0, head.length).trim();
            if (!value.isEmpty()) {
                return value;
            }
        }
        return fallback;
    }

    /**
     * Returns argv[0] of the process, or "?" when it cannot be read or is empty.
     */
    private String readCmdline(int pid) {
        byte[] head = readFileHead(new File("/proc/" + pid + "/cmdline"));
        if (head == null) return "?";
        int len = 0;
        while (len < head.length && head[len] != 0) len++;
        return len > 0 ? new String(head, 0, len) : "?";
    }

    /**
     * Finds the mapping in /proc/&lt;pid&gt;/maps that contains the address and
     * describes it together with its neighbouring mappings.
     */
    private static String describeMapsEntry(int pid, long addr) {
        BufferedReader reader = null;
        String prev = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                int dash = line.indexOf('-');
                int sp = line.indexOf(' ');
                if (dash <= 0 || sp <= dash) continue;
                // Addresses are parsed as unsigned hex so mappings above Long.MAX_VALUE still
                // compare correctly.
                long start = Long.parseUnsignedLong(line.substring(0, dash), 16);
                long end = Long.parseUnsignedLong(line.substring(dash + 1, sp), 16);
                // A mapping contains the address when start <= addr < end; the line before it and
                // the one read after it are returned for context.
                if (Long.compareUnsigned(addr, start) >= 0
                        && Long.compareUnsigned(addr, end) < 0) {
                    String next = reader.readLine();
                    return "pid=" + pid + " [prev] " + (prev == null ? "-" : prev.trim())
                            + " || [hit] " + line.trim()
                            + " || [next] " + (next == null ? "-" : next.trim());
                }
                prev = line;
            }
            // Reached when no mapping contains the address; the hex address is included in the
            // message.
            return "pid=" + pid + " 地址不在任何映射内(0x" + Long.toHexString(addr) + ")";
        } catch (Exception e) {
            return "maps 读不到(" + e.getClass().getSimpleName() + ")";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static String describeHotLock(HashMap<Long, Integer> futexCounts) {
        long hotLock = findHottestKey(futexCounts);
        // Returns an empty suffix unless the hottest address was seen at least 3 times; {0x7f00:
        // 4} gives " hotlock=0x7f00:4".
        if (hotLock == 0) return "";
        Integer hotCount = futexCounts.get(hotLock);
        if (hotCount == null || hotCount < 3) return "";
        return " hotlock=0x" + Long.toHexString(hotLock) + ":" + hotCount;
    }

    private static String formatTopEntries(HashMap<Long, Integer> counts, int limit,
                                           boolean shouldHexKeys2) {
        List<Map.Entry<Long, Integer>> entries = new ArrayList<>(counts.entrySet());
        // Sorts by descending count; the subtraction cannot overflow because counts are small and
        // non-negative.
        Collections.sort(entries, new Comparator<Map.Entry<Long, Integer>>() {
            @Override
            public int compare(Map.Entry<Long, Integer> a, Map.Entry<Long, Integer> b) {
                return b.getValue().intValue() - a.getValue().intValue();
            }
        });
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < entries.size() && i < limit; i++) {
            if (i > 0) text.append(',');
            String key;
            if (shouldHexKeys2) {
                key = "0x" + Long.toHexString(entries.get(i).getKey());
            } else {
                key = entries.get(i).getKey().toString();
            }
            text.append(key).append(':').append(entries.get(i).getValue());
        }
        // Entries beyond the limit are summarised as a count: {98:5, 63:2, 73:1} with limit 2
        // becomes "{98:5,63:2,+1项}".
        if (entries.size() > limit) {
            text.append(",+").append(entries.size() - limit).append("项");
        }
        return text.append('}').toString();
    }

    /**
     * Logs guest thread states, syscalls and futex hot spots.
     * @param tag     scan label ("BOOT-BASELINE" / "PERIODIC").
     * @param verbose also log one line per guest process when true.
     */
    private void dumpBootDiagnostics(int elapsed, int stall, String tag,
                                     boolean verbose) {
        // The dump is skipped with a warning when no guest process can be found.
        int[] pids = listVmPids();
        if (pids.length == 0) {
            VMOSLogger.w("%d %s elapsed=%dms stalled=%dms 数不到 guest 进程，无法取证",
                    vmId, tag, elapsed, stall);
            return;
        }
        // Sorted so that pids[0], the lowest pid, is the process whose maps are used to resolve
        // the hot futex address.
        Arrays.sort(pids);
        java.util.TreeMap<Character, Integer> states = new java.util.TreeMap<>();
        HashMap<Long, Integer> callCounts = new HashMap<>();
        HashMap<Long, Integer> futexCounts = new HashMap<>();
        HashMap<Long, TreeMap<String, Integer>> futexThreads = new HashMap<>();
        StringBuilder threads = new StringBuilder();
        int threadsTotal = 0;
        for (int pid : pids) {
            File dir = new File("/proc/" + pid + "/task");
            File[] taskEntries = dir.listFiles();
            if (taskEntries == null) continue;
            java.util.TreeMap<Character, Integer> pidStates =
                    new java.util.TreeMap<>();
            StringBuilder busy = new StringBuilder();
            // Collects futex addresses over every thread of this pid, not only the main thread,
            // and feeds the hot-lock suffix of the pid line.
            HashMap<Long, Integer> mainFutex = new HashMap<>();
            HashMap<Long, Integer> pidSyscalls = new HashMap<>();
            String appTid = Integer.toString(android.os.Process.myTid());
            int threadCount = 0;
            for (File taskDir : taskEntries) {
                // Skip the calling thread's own task entry.
                if (appTid.equals(taskDir.getName())) continue;
                char state = readProcState(taskDir);
                if (state == 0) continue;
                threadCount++;
                Integer currentState = pidStates.get(state);
                pidStates.put(state, currentState == null ? 1 : currentState + 1);
                currentState = states.get(state);
                states.put(state, currentState == null ? 1 : currentState + 1);
                // Each thread is sampled twice: once into the totals and per-pid futex maps, and
                // once into this pid's syscall counts, with throwaway futex maps.
                recordSyscall(taskDir, callCounts, futexCounts, futexThreads,
                        mainFutex);
                recordSyscall(taskDir, pidSyscalls,
                        new HashMap<Long, Integer>(),
                        new HashMap<Long, TreeMap<String, Integer>>(),
                        new HashMap<Long, Integer>());
                // Threads not in state S are listed as tid:state:comm; appending stops once the
                // text reaches 240 characters, so the last entry can run slightly past that
                // length.
                if (state != 'S' && busy.length() < 240) {
                    busy.append(busy.length() == 0 ? "" : ",")
                            .append(taskDir.getName()).append(':').append(state)
                            .append(':')
                            .append(readCommOr(new File(taskDir, "comm"), "?"));
                }
            }
            // A pid whose tasks could not be read adds nothing to the totals or to the lines.
            if (threadCount == 0) continue;
            threadsTotal += threadCount;
            // Processes whose cmdline contains ":vms" get their top 8 syscalls logged whatever the
            // verbose flag.
            if (readCmdline(pid).contains(":vms")) {
                VMOSLogger.w("%d %s   [VMS] pid=%d nthr=%d syscalls=%s",
                        vmId, tag, pid, threadCount,
                        formatTopEntries(pidSyscalls, 8, false));
            }
            // Per-pid lines are buffered here and written only when verbose is true.
            threads.append(String.format(Locale.US,
                    "%d %s   pid=%d %s nthr=%d states=%s main=%s%s",
                    vmId, tag, pid, readCmdline(pid), threadCount, pidStates,
                    describeSyscall(pid) + describeHotLock(mainFutex),
                    busy.length() == 0 ? "" : " busy=[" + busy + "]"));
            threads.append('\n');
        }
        // The summary counts every listed pid, including those skipped above for having no
        // readable threads.
        VMOSLogger.w("%d %s elapsed=%dms stalled=%dms guest_procs=%d threads=%d states=%s",
                vmId, tag, elapsed, stall, pids.length, threadsTotal, states);
        if (!callCounts.isEmpty()) {
            VMOSLogger.w("%d %s   syscalls=%s", vmId, tag,
                    formatTopEntries(callCounts, 6, false));
        }
        if (!futexCounts.isEmpty()) {
            VMOSLogger.w("%d %s   futex_addr=%s", vmId, tag,
                    formatTopEntries(futexCounts, 6, true));
            // The hottest futex address is located in memory and broken down by waiting thread
            // name.
            long hotLock = findHottestKey(futexCounts);
            if (hotLock != 0) {
                VMOSLogger.w("%d %s   futex_map=%s", vmId, tag,
                        describeMapsEntry(pids[0], hotLock));
                TreeMap<String, Integer> threadBreakdown = futexThreads.get(hotLock);
                if (threadBreakdown != null) {
                    VMOSLogger.w("%d %s   futex_threads=%s", vmId, tag,
                            threadBreakdown);
                }
            }
        }
        if (verbose) {
            for (String line : threads.toString().split("\n")) {
                if (!line.isEmpty()) VMOSLogger.w("%s", line);
            }
        }
    }

    /**
     * Logs per-guest-process CPU (jiffies) growth since the previous sample,
     * keyed by cmdline in {@code last}.
     */
    private void logCpuStats(String tag, int elapsed,
                                     java.util.HashMap<String, Long> last) {
        int[] pids = listVmPids();
        java.util.ArrayList<String> delta = new java.util.ArrayList<>();
        long up = 0, idle = 0;
        for (int pid : pids) {
            String cmd = readCmdline(pid);
            // ":vms" processes are left out of CPU growth.
            if (cmd.contains(":vms")) continue;
            long cpu = readProcTicks(pid);
            if (cpu < 0) continue;
            // Samples are keyed by cmdline, so processes sharing a cmdline overwrite each other;
            // the first sample of a cmdline only seeds the map.
            Long prev = last.get(cmd);
            last.put(cmd, cpu);
            if (prev == null) continue;
            // A rise from 120 to 135 ticks is listed as "cmd:+15"; an unchanged or lower count is
            // counted as idle.
            if (cpu > prev) {
                up++;
                delta.add(cmd + ":+" + (cpu - prev));
            } else {
                idle++;
            }
        }
        VMOSLogger.w("%d %s   cpu_stat(elapsed=%dms) 有增长=%d 无增长=%d",
                vmId, tag, elapsed, up, idle);
        java.util.Collections.sort(delta, new java.util.Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Sorts in descending order of the number after the last '+', with unparsable
                // entries treated as 0.
                return Long.compare(parseDelta(b), parseDelta(a));
            }

            private long parseDelta(String s) {
                int idx = s.lastIndexOf("+");
                try {
                    return Long.parseLong(s.substring(idx + 1));
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        StringBuilder top = new StringBuilder();
        // At most 6 entries are printed, largest growth first.
        for (int i = 0; i < delta.size() && i < 6; i++) {
            top.append(i == 0 ? "" : " ").append(delta.get(i));
        }
        VMOSLogger.w("%d %s   cpu_top(elapsed=%dms 增量jiffies)=%s",
                vmId, tag, elapsed,
                top.length() == 0 ? "(全部无增长)" : top.toString());
    }

    /** utime+stime jiffies for a pid via its /proc/&lt;pid&gt;/stat; -1 if unavailable. */
    private static long readProcTicks(int pid) {
        // Only the first 256 bytes are read, which can cut off a long stat line and make the token
        // check below fail.
        byte[] head = readFileHead(new File("/proc/" + pid + "/stat"));
        if (head == null) return -1;
        String stat = new String(head, 0, head.length);
        int nb = stat.lastIndexOf(')');
        if (nb < 0) return -1;
        // Token 0 after ')' is field 3 (state), so tokens 11 and 12 are fields 14 and 15, utime
        // and stime.
        String[] tokens = stat.substring(nb + 1).trim().split("\\s+");
        // After ')' tokens: [0]=state ... [11]=utime [12]=stime.
        if (tokens.length < 13) return -1;
        try {
            return Long.parseLong(tokens[11]) + Long.parseLong(tokens[12]);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Sum of utime+stime jiffies over all non-":vms" guest processes; -1 if none could be read. */
    private long sumGuestCpuTicks() {
        int[] pids = listVmPids();
        if (pids.length == 0) return -1L;
        long total = 0L;
        // Distinguishes "no process could be read" (-1) from a real total of 0.
        boolean sampled = false;
        for (int pid : pids) {
            if (readCmdline(pid).contains(":vms")) continue;
            byte[] head = readFileHead(new File("/proc/" + pid + "/stat"));
            if (head == null) continue;
            String stat = new String(head, 0, head.length);
            int nb = stat.lastIndexOf(')');
            if (nb < 0) continue;
            String[] tokens = stat.substring(nb + 1).trim().split("\\s+");
            if (tokens.length < 13) continue;
            try {
                long utime = Long.parseLong(tokens[11]);
                long stime = Long.parseLong(tokens[12]);
                sampled = true;
                total = utime + stime + total;
            } catch (Exception ignored) {
            }
        }
        return sampled ? total : -1L;
    }

    /** Main thread's current syscall number (and first argument), "run" or "?". */
    private static String describeSyscall(int pid) {
        // Reads the main thread, whose task id equals the pid.
        byte[] head = readFileHead(new File("/proc/" + pid + "/task/" + pid + "/syscall"));
        if (head == null) return "?";
        String txt = new String(head, 0, head.length).trim();
        if (txt.startsWith("running")) return "run";
        String[] tokens = txt.split("\\s+");
        try {
            long nr = Long.parseLong(tokens[0]);
            if (nr < 0) return "?";
            // "98 0x7f12 …" gives "98:0x7f12"; a number with no arguments is returned alone.
            return tokens.length > 1 ? nr + ":0x" + Long.toHexString(Long.decode(tokens[1])) : Long.toString(nr);
        } catch (Exception e) {
            return "?";
        }
    }

    /**
     * Makes a single read of up to 256 bytes; longer files are cut off, and an empty file or any
     * error gives null.
     */
    private static byte[] readFileHead(File file) {
        try (FileInputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[256];
            int bytesRead = input.read(buffer);
            if (bytesRead <= 0) {
                return null;
            }
            byte[] data = new byte[bytesRead];
            System.arraycopy(buffer, 0, data, 0, bytesRead);
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    private AudioRecorderProxy createAudioRecorder(String socketName) {
        // With no socket name no recorder is built, and the engine receives null.
        if (TextUtils.isEmpty(socketName)) {
            return null;
        }
        return new NativeAudioManagerUtil.SocketAudioRecorder(socketName,
                new NativeAudioManagerUtil.OnEventDispatcherListener() {
                    @Override
                    public void onEventDispatcher(int what, Bundle bundle) {
                        EngineEventDispatcher.notifyAsyncSuccess(what, bundle);
                    }
                });
    }

    private CameraManagerUtil.CameraEventHandler createCameraHandler(
            String socketName, RomInfo romInfo) {
        // SDK level reported to the camera handler: the guest's, or API 28 when unknown.
        int sdkInt = romInfo != null
                ? KernelLibraryResolver.getGuestSdkInt(romInfo)
                : Build.VERSION_CODES.P;
        if (TextUtils.isEmpty(socketName)) {
            // Without a socket the default handler is used; with one, camera events are redirected
            // and also dispatched as async events.
            return new CameraManagerUtil.DefaultCameraEventHandler(sdkInt);
        }
        return new CameraManagerUtil.RedirectCameraEventHandler(
                new CameraManagerUtil.OnCameraEventListener() {
                    @Override
                    public void onCameraEvent(int type, Bundle data) {
                        EngineEventDispatcher.notifyAsyncSuccess(type, data);
                    }
                },
                socketName, sdkInt);
    }

    private AudioStreamProxy createAudioStream(String socketName) {
        try {
            if (!TextUtils.isEmpty(socketName)) {
                return new AudioStreamProxy() {
                    private OutputStream socketOutput;
                    public AudioTrack audioTrack;

                    @Override
                    public void onAudioConnect(int streamType, int sampleRateInHz,
                                               int channelConfig, int audioFormat,
                                               int bufferSizeInBytes, int mode) throws IOException {
                        // The AudioTrack and the socket are each created once, on the first
                        // connect, and reused by later connects.
                        if (audioTrack == null) {
                            audioTrack = new AudioTrack(streamType, sampleRateInHz,
                                    channelConfig, audioFormat, bufferSizeInBytes, mode);
                            audioTrack.play();
                        }

                        if (socketOutput == null) {
                            LocalSocket socket = new LocalSocket(LocalSocket.SOCKET_STREAM);
                            socket.connect(new LocalSocketAddress(socketName));
                            socketOutput = socket.getOutputStream();

                            Bundle bundle = new Bundle();
                            bundle.putInt("stream_type", streamType);
                            bundle.putInt("sample_rate_in_hz", sampleRateInHz);
                            bundle.putInt("channel_config", channelConfig);
                            bundle.putInt("audio_format", audioFormat);
                            bundle.putInt("buffer_size", bufferSizeInBytes);
                            bundle.putInt("mode", mode);
                            // The stream parameters are announced once, when the socket is first
                            // opened.
                            EngineEventDispatcher.notifyAsyncSuccess(1026, bundle);
                        }
                    }

                    private void writeToSocket(byte[] data, int offset, int size) {
                        try {
                            if (socketOutput != null) {
                                // A write failure is printed and dropped; the stream stays open
                                // for later chunks.
                                socketOutput.write(data, offset, size);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public int onWriteBuffer(byte[] data, int offset, int size) {
                        // The AudioTrack receives a zero-filled buffer of the same length, so
                        // local playback is silent while the real samples go to the socket.
                        final byte[] fakeData = new byte[data.length];
                        // The chunk is copied before the async write, so the caller can reuse its
                        // buffer once this method returns.
                        final byte[] chunk = Arrays.copyOfRange(data, offset, offset + size);
                        ExecutorSingleton.execute(() -> writeToSocket(chunk, 0, size));
                        // Returns what the AudioTrack accepted, or 0 before any connect has
                        // created it.
                        return audioTrack != null ? audioTrack.write(fakeData, offset, size) : 0;
                    }
                };
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    private void preinstallApps(String rootDir, AndroidVersion androidVersion,
                                List<VMOSPreinstallApkInfo> apkInfos,
                                List<PreinstallConfig> preinstallConfigs) {
        List<PreinstallConfig> configs = new ArrayList<>();
        // Explicit preinstall configs take precedence; only when they are null are the APK infos
        // converted, and when both are null nothing is prepared.
        if (preinstallConfigs == null) {
            if (apkInfos == null) return;
            for (VMOSPreinstallApkInfo apkInfo : apkInfos) {
                if (apkInfo.isSystemApp()) {
                    configs.add(PreinstallConfig.createSystemApp(apkInfo.getApkPath(),
                            apkInfo.getAppDirName(), apkInfo.getApkName()));
                } else {
                    configs.add(PreinstallConfig.createUserApp(apkInfo.getApkPath()));
                }
            }
        } else {
            configs.addAll(preinstallConfigs);
        }
        for (PreinstallConfig config : configs) {
            // Configs are prepared in list order under the VM's root directory.
            PreinstallHelper.prepareApp(rootDir, androidVersion, config);
        }
    }

    private void registerBatteryMonitor(boolean newPenetrate) {
        if (newPenetrate) {
            // The ROM's support flag picks between the new and the old monitor class.
            batteryReceiver = new HostBatteryMonitor(vmId);
        } else {
            batteryReceiver = new HostBatteryMonitorOld(vmId);
        }
        // The receiver listens for battery changes and for power disconnection only.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        VMOSAppContext.getContext().registerReceiver(batteryReceiver, filter);
    }

    private void initHostEnv(VMOSEnvInfo envInfo, RomInfo romInfo, NetworkIdentities startIdentity) {
        // The bridge flag combines the host SDK level with the ROM's YLINKER tag, its 7.1 version
        // and 64-bit support.
        boolean enabled = BinderCallbackRegistry.allOf(Build.VERSION.SDK_INT,
                romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.YLINKER,
                romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1,
                romInfo.isSupport64bit());
        envBridge = new HostEnvBridge(enabled);
        envBridge.attach(VMOSAppContext.getContext(), vmId, envInfo, startIdentity);
    }

    private void stopEnvBridge() {
        // Errors while detaching are printed and ignored, so teardown carries on.
        try {
            if (envBridge != null) {
                envBridge.detach(VMOSAppContext.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterBatteryMonitor() {
        try {
            if (batteryReceiver != null) {
                VMOSAppContext.getContext().unregisterReceiver(batteryReceiver);
                // Cleared so a second unregister call, from stop after a failed boot for instance,
                // does nothing.
                batteryReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void installFrameworkPlugins(Context context, String rootDir, List<PluginInfo> pluginInfos) {
        try {
            long startTime = SystemClock.uptimeMillis();
            // Remove previously installed framework plugins first.
            BasePlugin.deleteFrameworkPlugin(rootDir);

            if (pluginInfos != null && !pluginInfos.isEmpty()) {
                // Individual plugins are installed only when the framework loader itself installs
                // successfully; any exception is logged and boot continues.
                if (BasePlugin.installFrameworkPlugin(context, rootDir)) {
                    for (PluginInfo info : pluginInfos) {
                        BasePlugin.installPlugin(context, rootDir, info);
                    }
                    long endTime = SystemClock.uptimeMillis();
                    VMOSLogger.d("framework_loader: install framework plugin finished cost " + (endTime - startTime) + "ms");
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * A failure while logging evidence never replaces the boot error; it sets bootAborted and
     * writes one fallback line.
     */
    private void reportBootFailure(Exception error) {
        try {
            logBootFailure(error);
        } catch (Throwable diagnosticError) {
            bootAborted = true;
            try {
                Log.w("VMOS", "BOOT_FAILURE_EVIDENCE vm_id=" + vmId
                        + " evidence_status=unavailable error_type="
                        + DiagnosticsReporter.errorTypeName(diagnosticError));
            } catch (Throwable logError) {
                bootAborted = true;
            }
        }
    }

    /** The static forms that the boot's runnable and request sender call (DeferredRunnable, ProviderCreatedHandler). */
    static void complete(VmBootManager manager, Callback readiness) {
        // Static bridge so DeferredRunnable can reach the private confirmBoot.
        manager.confirmBoot(readiness);
    }

    static String summarize(VmBootManager manager) {
        return manager.queryBootReadiness();
    }

    private String queryBootReadiness() {
        return SampleEngineServer.getInstance().queryBootReadiness(vmId);
    }

    private void resetBootState() {
        // The token and attempt fields are cleared under the lock so the readiness loop sees
        // either the old token or null.
        synchronized (stateLock) {
            bootToken = null;
            exchangeState = null;
            startNanos = 0;
            heartbeat.stop();
        }
        // Listener removal happens outside the lock and is safe to repeat, since each field is
        // nulled once removed.
        if (connectListener != null) {
            SampleEngineServer.getInstance().removeOnEngineConnectListener(connectListener);
            connectListener = null;
        }
        if (resultHandler != null) {
            SampleEngineServer.getInstance().removeOnEngineMessageListener(vmId, resultHandler);
            resultHandler = null;
        }
    }

    /**
     * Engine status events are only logged; the version info supplies the default GPU argument
     * pair, and no log tag is provided.
     */
    private final VMOSEngine.EngineStatusListener statusListener = new VMOSEngine.EngineStatusListener() {
        @Override
        public void onProgress(int shPid) {
            VMOSLogger.d("onShProcStarted shPid " + shPid);
        }

        @Override
        public void onEvent(String event, String soName, String method, boolean isStatic, boolean enterOrExit) {
            VMOSLogger.d("onShProcStartInMainBlocked " + event);
        }

        @Override
        public void onData(byte[] buffer, int start, int length) {

        }

        @Override
        public Pair<String, String> getVersionInfo() {
            return GpuArg.getDefaultGpuArg(VMOSAppContext.getContext());
        }

        @Override
        public void onError(int code, Throwable t) {

        }

        @Override
        public String getLogTag() {
            return null;
        }
    };
}
