package com.galtator.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.SensorManagerUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.files.VmFile;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback;
import callback.CallbackRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine of one VM, behind the binder that VMOSEngineImpl serves. Boot and shutdown run
 * through VmBootManager; calls into the guest go over the exchange channel
 * (SampleEngineServer) and, where the caller needs an answer, wait for the result that
 * EngineResultHandler hands to the callback registry.
 * STAND-IN: what only the native engine and its renderer can do (frames, screenshots of the
 * surface, video punch-through, host video surfaces, audio transform, driver reinit, stream
 * volumes, kernel log level) is not rebuilt; those calls keep the values they were given and
 * report an idle renderer (no frames, no surface). Display windows go to the renderer's natives,
 * sensor values to SensorManagerUtil.
 */
class VMOSEngineImplDelegate {
    static final int STATUS_NOT_INSTALLED = 1;
    static final int STATUS_STARTING = 4;
    static final int STATUS_RUNNING = 5;
    static final int STATUS_SHUTTING_DOWN = 6;
    static final int STATUS_SHUTDOWN = 7;
    static final int STATUS_ABNORMAL_SHUTDOWN = 8;

    private static final long RESULT_TIMEOUT_MS = 15000;
    private static final long FILE_REQUEST_TIMEOUT_MS = 30000;
    /** The stand-in's maximum level of a stream: Android's default for music, the stream the display reads. */
    private static final int STREAM_VOLUME_MAX = 15;

    public final int vmId;
    private final BootGate bootGate = new BootGate();
    private final VmBootManager bootManager;
    private final ClipboardSync clipboardSync;
    private volatile int status = STATUS_SHUTDOWN;
    private volatile boolean prepared;
    // Engine stand-in state: values kept as given.
    private final Map<Integer, int[]> streamVolumes = new HashMap<>();
    private final Map<String, String> permissionGrantResults = new HashMap<>();
    private volatile boolean audioTrackMuted;
    private volatile boolean fpsStatsEnabled;
    private volatile int kernelLogLevel;
    private volatile double[] audioTransformParams = new double[]{1.0, 1.0, 1.0};

    public VMOSEngineImplDelegate(int vmId) {
        this.vmId = vmId;
        this.bootManager = new VmBootManager(vmId, bootGate);
        this.clipboardSync = new ClipboardSync(vmId);
    }

    /** The exchange channel to the guests of this process. */
    public static ExEngineServer getInstance() {
        return SampleEngineServer.getInstance();
    }

    // ---- lifecycle ----

    public boolean initVMOS() {
        prepared = true;
        return true;
    }

    public boolean isEnginePrepared() {
        return prepared;
    }

    public int getStatus() {
        return status;
    }

    public void syncStatus() {
        postStatus();
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        VmProviderHelper.updateVmStatus(vmId, newStatus);
        postStatus();
    }

    private void postStatus() {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        EngineEventDispatcher.postEvent(1100, 2002, bundle);
    }

    public Result start(VmConfig config, IVMOSEngineEventCallback callback) {
        synchronized (this) {
            if (status == STATUS_STARTING || status == STATUS_RUNNING || status == STATUS_SHUTTING_DOWN) {
                return Result.failure(new VMOSEngineException(Result.CODE_VM_STATUS_WRONG));
            }
            setStatus(STATUS_STARTING);
        }
        try {
            RomInfo romInfo = VmProviderHelper.loadRomInfo(vmId);
            if (romInfo == null) {
                setStatus(STATUS_NOT_INSTALLED);
                return Result.failure(new VMOSEngineException(Result.CODE_VM_STATUS_WRONG));
            }
            bootManager.prepareAndStart(romInfo, config, null, callback);
            setStatus(STATUS_RUNNING);
            return Result.succeed();
        } catch (Exception e) {
            VMOSLogger.e(e);
            bootManager.stop();
            setStatus(STATUS_ABNORMAL_SHUTDOWN);
            return Result.failure(e);
        }
    }

    public boolean shutdown() {
        // The gate cancels a boot still in progress while the VM is stopped.
        bootGate.beginShutdown();
        try {
            setStatus(STATUS_SHUTTING_DOWN);
            bootManager.stop();
            setStatus(STATUS_SHUTDOWN);
            return true;
        } finally {
            bootGate.endShutdown();
        }
    }

    /** Retires the engine process only while no VM is starting, running or stopping in it. */
    public synchronized boolean retireIfIdle() {
        if (status == STATUS_STARTING || status == STATUS_RUNNING || status == STATUS_SHUTTING_DOWN) {
            return false;
        }
        return EngineProcessGuard.beginRetire(this);
    }

    public int getEnginePid() {
        return android.os.Process.myPid();
    }

    public int getVmPid() {
        return bootManager.getEngineHandle();
    }

    public List<ProcessInfo> getProcesses() {
        return toProcessInfos(ProcessUtils.getAppProcessStatus());
    }

    public List<ProcessInfo> getVmProcesses() {
        int pid = getVmPid();
        return pid > 0 ? toProcessInfos(ProcessUtils.getChildProcessesByPid(pid)) : new ArrayList<>();
    }

    private static List<ProcessInfo> toProcessInfos(List<ProcessUtils.ProcessStatus> statuses) {
        List<ProcessInfo> infos = new ArrayList<>();
        if (statuses != null) {
            for (ProcessUtils.ProcessStatus processStatus : statuses) {
                infos.add(new ProcessInfo(processStatus));
            }
        }
        return infos;
    }

    // ---- results from the guest ----

    /** Waits for the result EngineResultHandler delivers under key; null on timeout or error. */
    private Object awaitResult(String key, long timeoutMs) {
        Callback callback = null;
        try {
            callback = CallbackRegistry.register(key, false);
            if (!callback.await(timeoutMs, false) || callback.error != null) {
                return null;
            }
            return callback.result;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return null;
        } finally {
            CallbackRegistry.unregister(key, callback);
        }
    }

    private Object awaitRequest(String requestId) {
        return TextUtils.isEmpty(requestId) ? null : awaitResult(requestId, RESULT_TIMEOUT_MS);
    }

    private String awaitString(String requestId) {
        Object result = awaitRequest(requestId);
        return result instanceof String ? (String) result : null;
    }

    public String exec(String command) {
        return execShellCommand(command, RESULT_TIMEOUT_MS);
    }

    /** Runs a shell command in the guest and returns its output, or null on failure or timeout. */
    public String execShellCommand(String command, long timeoutMs) {
        String requestId = getInstance().exec(vmId, command);
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        Object result = awaitResult("romex_exec_" + vmId + "_" + requestId, timeoutMs);
        return result instanceof String ? (String) result : null;
    }

    public String fileRequest(String request) {
        try {
            return FileRequestManager.INSTANCE.requestFile(vmId, new RecoverSendAdapter(this, request),
                    FILE_REQUEST_TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static String sendFileRequest(VMOSEngineImplDelegate delegate, String request) {
        return getInstance().fileRequest(delegate.vmId, request);
    }

    public static boolean saveEnvInfo(VMOSEngineImplDelegate delegate, VMOSEnvInfo info) {
        return VmProviderHelper.saveEnvInfo(delegate.vmId, info);
    }

    public String getRunningTasks(int maxNum) {
        return awaitString(getInstance().getRunningTasks(vmId, maxNum));
    }

    public int[] getUserIds() {
        Object result = awaitRequest(getInstance().getUserIds(vmId));
        return result instanceof int[] ? (int[]) result : new int[0];
    }

    public int createProfileForUser() {
        Object result = awaitRequest(getInstance().createProfileForUser(vmId));
        return result instanceof Integer ? (Integer) result : -1;
    }

    public int[] getDisplayInfo() {
        Object result = awaitRequest(getInstance().readDisplayInfo(vmId));
        return result instanceof int[] ? (int[]) result : null;
    }

    public String getProcessMemoryInfo(int[] pids) {
        JSONArray array = new JSONArray();
        if (pids != null) {
            for (int pid : pids) {
                array.put(pid);
            }
        }
        return awaitString(getInstance().getProcessMemoryInfo(vmId, array.toString()));
    }

    public String getInstalledApkFilePath(String pkg, int uid) {
        return awaitString(getInstance().readRomsPkg(vmId, pkg, uid));
    }

    /** Media type 3 asks for the APK paths; the result handler returns them as a list. */
    public List<String> getInstalledApkFilePaths(boolean includeSystem, int uid) {
        Object result = awaitRequest(getInstance().readRomsPkgList(vmId, includeSystem ? 1 : 0, 3));
        List<String> paths = new ArrayList<>();
        if (result instanceof List) {
            for (Object path : (List<?>) result) {
                paths.add(String.valueOf(path));
            }
        }
        return paths;
    }

    public String getInstalledApplicationMetadata(int flags) {
        Object result = awaitRequest(getInstance().readRomsPkgList(vmId, flags, -1));
        return result instanceof List ? new JSONArray((List<?>) result).toString() : null;
    }

    /** Packages with a process running as the given Android user, from the guest's ps. */
    public List<String> getRunningUserPackageNames(int uid) {
        List<String> packages = new ArrayList<>();
        String output = exec("ps -A -o USER=,NAME=");
        if (output == null) {
            return packages;
        }
        String userPrefix = "u" + uid + "_";
        for (String line : output.split("\n")) {
            String[] columns = line.trim().split("\\s+");
            if (columns.length < 2 || !columns[0].startsWith(userPrefix)) {
                continue;
            }
            // A process name such as com.example:remote belongs to package com.example.
            String pkg = columns[1].split(":")[0];
            if (!packages.contains(pkg)) {
                packages.add(pkg);
            }
        }
        return packages;
    }

    public String invokeServiceMethodInVm(String service, String method, String[] params, String[] extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("service", service);
            json.put("method", method);
            json.put("params", toJsonArray(params));
            json.put("extra", toJsonArray(extra));
        } catch (JSONException e) {
            return null;
        }
        return awaitString(getInstance().invokeServiceMethodInVm(vmId, json.toString()));
    }

    /** The layout FilesUtil.queryContentProvider reads in the guest. */
    public String queryContentProvider(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", String.valueOf(uri));
            json.put("projection", toJsonArray(projection));
            json.put("selection", selection);
            json.put("selectionArgs", toJsonArray(selectionArgs));
            json.put("sortOrder", sortOrder);
        } catch (JSONException e) {
            return null;
        }
        return awaitString(getInstance().queryContentProvider(vmId, json.toString()));
    }

    public void registerContentObserver(String uri, String format, boolean notifyForDescendants) {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", uri);
            json.put("format", format);
            json.put("notifyForDescendants", notifyForDescendants);
        } catch (JSONException e) {
            return;
        }
        getInstance().registerContentObserver(vmId, json.toString());
    }

    public void unregisterContentObserver(String uri) {
        getInstance().unregisterContentObserver(vmId, uri);
    }

    private static JSONArray toJsonArray(String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }

    // ---- files ----

    public boolean importFile(String path, String name, IVMOSEngineEventCallback callback) {
        File source = new File(path);
        // A host file is copied as one file, a host directory as a tree.
        return FileCopier.runCheck(!source.isDirectory(), source.isFile(),
                new DelegateActionTask(this, path, name, callback, 0),
                new DelegateActionTask(this, path, name, callback, 2));
    }

    public boolean exportFile(String path, String name, IVMOSEngineEventCallback callback) {
        VmFile source;
        try {
            source = VmFile.connect(FileCopier.normalizeGuestPath(path), new VmFileTransportAdapter(this));
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        }
        // A guest file is copied as one file, a guest directory as a tree.
        return FileCopier.runCheck(!source.isDirectory(), source.isFile(),
                new DelegateActionTask(this, path, name, callback, 1),
                new DelegateActionTask(this, path, name, callback, 3));
    }

    public static boolean runImportFile(VMOSEngineImplDelegate delegate, String source, String target, IVMOSEngineEventCallback callback) {
        return delegate.copy(true, source, target, callback, 0);
    }

    public static boolean runExportFile(VMOSEngineImplDelegate delegate, String source, String target, IVMOSEngineEventCallback callback) {
        return delegate.copy(false, source, target, callback, 0);
    }

    public static boolean runImportTree(VMOSEngineImplDelegate delegate, String source, String target, IVMOSEngineEventCallback callback) {
        return delegate.copy(true, source, target, callback, 1);
    }

    public static boolean runExportTree(VMOSEngineImplDelegate delegate, String source, String target, IVMOSEngineEventCallback callback) {
        return delegate.copy(false, source, target, callback, 1);
    }

    /** Single files report byte progress (kind 0), trees report status (kind 1). */
    private boolean copy(boolean toGuest, String source, String target, IVMOSEngineEventCallback callback, int progressKind) {
        File vmRoot = VMOSEnvironment.getVmRootDir(vmId);
        try {
            FileCopier.checkHostPath(toGuest ? source : target, vmRoot);
            VmFileTransportAdapter transport = new VmFileTransportAdapter(this);
            ProgressUpdateAdapter listener = new ProgressUpdateAdapter(callback, progressKind);
            if (toGuest) {
                FileCopier.copyHostToGuest(source, target, vmRoot, transport, listener);
            } else {
                FileCopier.copyGuestToHost(source, target, vmRoot, transport, listener);
            }
            return true;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        }
    }

    public static void reportProgress(IVMOSEngineEventCallback callback, int result, long current, long total) {
        report(callback, "progress", result, current, total);
    }

    public static void reportStatus(IVMOSEngineEventCallback callback, int result, long current, long total) {
        report(callback, "status", result, current, total);
    }

    private static void report(IVMOSEngineEventCallback callback, String type, int result, long current, long total) {
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("result", result);
        bundle.putLong("current", current);
        bundle.putLong("total", total);
        try {
            callback.onProcedure(bundle);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    // ---- packages and apps ----

    /** Installs the ROM archive at path into this VM's root (VmRomInstaller); its progress goes to callback. */
    public Result install(String path, boolean replace, IVMOSEngineEventCallback callback) {
        try {
            new VmRomInstaller(vmId).install(path, romProgress(callback));
            return Result.succeed();
        } catch (Exception e) {
            VMOSLogger.w(e);
            return Result.failure(e);
        }
    }

    /** The archive tool's progress (0-1) as the host's install listener reads it: "progress" 0-100 and "status". */
    private static SevenZUtils.OnSevenZProgressListener romProgress(IVMOSEngineEventCallback callback) {
        if (callback == null) {
            return null;
        }
        return (message, progress) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("progress", (int) (progress * 100));
            bundle.putString("status", message);
            try {
                callback.onProcedure(bundle);
            } catch (Exception e) {
                VMOSLogger.w(e);
            }
        };
    }

    public Result installPackageByApkPath(String path, int uid) {
        VMOSEngine engine = bootManager.getEngine();
        if (engine == null || status != STATUS_RUNNING) {
            return Result.failure(new VMOSEngineException(Result.CODE_VM_STATUS_WRONG));
        }
        return engine.installApp(path, uid);
    }

    /** Waits for the uninstall status EngineResultHandler delivers under "uninstall_app_<pkg>". */
    public boolean uninstallPackage(String pkg, int uid) {
        String key = "uninstall_app_" + pkg;
        Callback callback = null;
        try {
            callback = CallbackRegistry.register(key, false);
            getInstance().uninstallAppInRom(vmId, pkg, uid);
            return callback.await(RESULT_TIMEOUT_MS, false) && Boolean.TRUE.equals(callback.result);
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        } finally {
            CallbackRegistry.unregister(key, callback);
        }
    }

    public void launchApp(String pkg, int uid) {
        getInstance().launchApp(vmId, pkg, uid);
    }

    public void forceStopApp(String pkg, int uid) {
        exec("am force-stop --user " + uid + " " + pkg);
    }

    public void setComponentEnabledSetting(String pkg, String component, int state, int userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("pkg", pkg);
            json.put("component", component);
            json.put("state", state);
            json.put("userId", userId);
        } catch (JSONException e) {
            return;
        }
        getInstance().setComponentEnabledSetting(vmId, json.toString());
    }

    public void setPermissionGrantResults(Map<String, String> results) {
        synchronized (permissionGrantResults) {
            permissionGrantResults.clear();
            if (results != null) {
                permissionGrantResults.putAll(results);
            }
        }
    }

    public void sendBroadcast(Intent intent, int userId) {
        getInstance().sendBroadcast(vmId, intent.toUri(Intent.URI_INTENT_SCHEME), userId);
    }

    public void startIntentFromIntent(Intent intent) {
        getInstance().startRomIntent(vmId, intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    /** Upgrades this VM's ROM from the archive at path (VmRomInstaller; version is its upgrade mode, force allows a downgrade). */
    public Result upgradeRom(String path, int version, boolean force, IVMOSEngineEventCallback callback) {
        try {
            new VmRomInstaller(vmId).upgrade(path, version, force, romProgress(callback));
            return Result.succeed();
        } catch (Exception e) {
            VMOSLogger.w(e);
            return Result.failure(e);
        }
    }

    // ---- media scanning ----

    private String scanRequest(String[] paths, String[] excludePatterns, int uid) {
        JSONObject json = new JSONObject();
        try {
            json.put("paths", toJsonArray(paths));
            json.put("excludes", toJsonArray(excludePatterns));
            json.put("userId", uid);
        } catch (JSONException e) {
            return null;
        }
        return getInstance().scanFile(vmId, json.toString());
    }

    public void scanFile(String[] paths, String[] excludePatterns) {
        scanRequest(paths, excludePatterns, 0);
    }

    public void scanFileAsUser(String[] paths, String[] excludePatterns, int uid) {
        scanRequest(paths, excludePatterns, uid);
    }

    public void scanFileSync(String[] paths, String[] excludePatterns) {
        awaitRequest(scanRequest(paths, excludePatterns, 0));
    }

    // ---- input, clipboard, location and settings in the guest ----

    public void dispatchKeyCode(int keyCode) {
        getInstance().sendKeyCode(vmId, keyCode);
    }

    public void dispatchKeyEvent(KeyEvent event) {
        getInstance().sendKeyEvent(vmId, event);
    }

    public void dispatchPasteKeyEvent(KeyEvent event, String text) {
        try {
            getInstance().sendPasteKeyEvent(vmId, event, text);
        } catch (RemoteException e) {
            VMOSLogger.w(e);
        }
    }

    /** Pastes the text into the guest's focused input. */
    public void sendTextToInputMethod(String text) {
        dispatchPasteKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PASTE), text);
    }

    public void sendTextToClipboard(String text) {
        getInstance().clip(vmId, text);
    }

    public void setClipboardSyncEnabled(boolean enabled) {
        clipboardSync.setEnabled(enabled);
    }

    public boolean echoBackKeycodeInjectInRom() {
        return getInstance().echoBackKeycodeInjectInRom(vmId);
    }

    public void echoPropertyInRom(int key, String value, int flags) {
        getInstance().echoPropertyInRom(vmId, key, value, flags);
    }

    public void echoPropertyStringInRom(int key, String value, String extra) {
        getInstance().echoPropertyInRom(vmId, key, value, extra);
    }

    public void requestLocationChanged(String provider, Location location, int flags) {
        JSONObject json = new JSONObject();
        try {
            json.put("provider", provider);
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            json.put("altitude", location.getAltitude());
            json.put("accuracy", location.getAccuracy());
            json.put("bearing", location.getBearing());
            json.put("speed", location.getSpeed());
            json.put("time", location.getTime());
            json.put("flags", flags);
        } catch (JSONException e) {
            return;
        }
        getInstance().requestLocationChanged(vmId, json.toString());
    }

    public void setCellInfoList(List<SimulationCellInfo> cells) {
        getInstance().setCellInfo(vmId, GsonUtils.toJson(cells));
    }

    public void setWallpaper(String path) {
        getInstance().setWallpaper(vmId, path);
    }

    /** Captures the guest screen to a file in the guest and returns its guest path. */
    public String takeScreenshot() {
        String path = "/sdcard/Pictures/Screenshots/screenshot_" + System.currentTimeMillis() + ".png";
        return exec("screencap -p " + path) != null ? path : null;
    }

    // ---- engine stand-in: renderer, audio, sensors, kernel ----

    public boolean dispatchTouchEvent(int displayId, int source, MotionEvent event, float scale) {
        VMOSEngine engine = bootManager.getEngine();
        return engine != null && engine.dispatchTouch(displayId, source, event, scale);
    }

    public boolean resetup_window(Surface surface, int displayId, int width, int height, int rotation, boolean flag) {
        VMOSEngine engine = bootManager.getEngine();
        // The display id is the natives' window id and the window sits at offset 0, 0 (no native takes the rotation).
        return engine != null && engine.attachSurfaceWithFlags(surface, 0, 0, width, height, 1f, displayId);
    }

    /** Removes the window through the renderer that attached it: the kernel one or the other. */
    public boolean removeWindow(int windowId) {
        if (bootManager.getEngine() == null) {
            return false;
        }
        return kernelRenderer() ? VMKrnTools.vmkrntools_removeSubWindow(windowId) : VMTools.vmtools_removeSubWindow(windowId);
    }

    public void forceFlushFramebufferSurface() {
        VMOSEngine engine = bootManager.getEngine();
        if (engine instanceof BaseVmEngine) {
            ((BaseVmEngine) engine).flushFramebuffer();
        }
    }

    /** Frames come from the renderer of the running engine: the kernel one or the other. */
    private boolean kernelRenderer() {
        return bootManager.getEngine() instanceof KernelPluginController;
    }

    public long getLastPostedBufferTime() {
        if (bootManager.getEngine() == null) {
            return 0L;
        }
        return kernelRenderer() ? VMKrnTools.vmkrntools_getLastPostedBufferTime() : VMTools.vmtools_getLastPostedBufferTime();
    }

    public Bitmap getScreenshotBitmap() {
        if (bootManager.getEngine() == null) {
            return null;
        }
        return kernelRenderer() ? VMKrnTools.vmkrntools_getScreenShotBitmap() : VMTools.vmtools_getScreenShotBitmap();
    }

    public Bitmap getScreenshotBitmapFromSurface() {
        return getScreenshotBitmap();
    }

    public int[] getVideoPunchRect() {
        return new int[0];
    }

    public int[] getVideoPunchRects() {
        return new int[0];
    }

    public boolean setHostVideoSurface(Surface surface, int width, int height) {
        return false;
    }

    public boolean setHostVideoSurfaceForStream(int streamId, Surface surface, int flags, int userId) {
        return false;
    }

    public void enableFpsStats(boolean enabled) {
        fpsStatsEnabled = enabled;
    }

    public int getFps() {
        return 0;
    }

    public void reinitializeDriver(List<String> drivers) {
    }

    /** The sensor manager that the boot started takes the value under its own id of the Android sensor type. */
    public void requestSetSensorValue(int sensorType, float value, boolean enabled) {
        SensorManagerUtil sensors = SensorManagerUtil.getInstance();
        sensors.sendSensorValueMessage(sensors.fromAndroidType(sensorType), value, enabled);
    }

    public int getKernelLogLevel() {
        return kernelLogLevel;
    }

    public int setKernelLogLevel(int level) {
        kernelLogLevel = level;
        return 0;
    }

    public void setAudioTrackMute(boolean mute) {
        audioTrackMuted = mute;
    }

    public int getAudioTrackMuteState() {
        return audioTrackMuted ? 1 : 0;
    }

    public void setAudioTransformParams(double a, double b, double c) {
        audioTransformParams = new double[]{a, b, c};
    }

    /** The stream's {current, max} level, as the display's volume read takes it (the stand-in keeps {level, muted}). */
    public int[] getStreamVolumeLevel(int stream) {
        synchronized (streamVolumes) {
            int[] level = streamVolumes.get(stream);
            return new int[]{level == null ? 0 : level[0], STREAM_VOLUME_MAX};
        }
    }

    /** Sets the stream's level to percent of its maximum, as the display gives it, and sets its mute. */
    public void adjustVolume(int stream, boolean mute, int percent) {
        synchronized (streamVolumes) {
            streamVolumes.put(stream, new int[]{Math.round(percent * STREAM_VOLUME_MAX / 100f), mute ? 1 : 0});
        }
    }

    public void adjustSteamMute(int stream, boolean mute) {
        synchronized (streamVolumes) {
            int[] level = streamVolumes.get(stream);
            streamVolumes.put(stream, new int[]{level == null ? 0 : level[0], mute ? 1 : 0});
        }
    }
}
