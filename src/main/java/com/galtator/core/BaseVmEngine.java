package com.galtator.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.core.utils.VMTools;
import com.galtator.exsocket.utils.LibcoreUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine base at the native engine boundary. It holds what the two engines
 * (VmLauncher, KernelPluginController) share - the VM's ids, ROM, environment and property info,
 * the surface, audio and camera proxies, the listeners and the engine state - and maps the
 * VMOSEngine calls onto the hooks the engines override. The engines name several hooks and fields
 * differently (startVm / start2, sendTouchEvent / onTouchEvent, notifyStopped / notifyStatus ...);
 * each pair is chained here so that whichever one an engine overrides is reached. The launch
 * (runVm, start2Internal) goes to the native engine (NativeUtil.forkAndExecvePolicy), and a
 * started engine's generation is the guest's boot generation, the one its readiness reports.
 */
abstract class BaseVmEngine implements VMOSEngine {

    /** The state and listener types under the names VmLauncher uses. */
    interface VmEngine {
        final class State {
            static final EngineState OFF = EngineState.OFF;
            static final EngineState ON = EngineState.ON;
            static final EngineState BOOTING = EngineState.BOOTING;
            static final EngineState SHUTTING_DOWN = EngineState.SHUTTING_DOWN;

            private State() {
            }
        }

        interface Listener {
            void onStopped(int code, Throwable error);
        }
    }


    protected final Context context;
    protected final int vmId;
    protected final RomInfo romInfo;
    protected final VMOSEnvInfo envInfo;
    protected final VMOSPropertyInfo propertyInfo;
    protected final boolean autoUpgrade;

    private volatile EngineState state = EngineState.UNINITIALIZED;
    private volatile long generation;
    private volatile NetworkIdentities identity;
    private final Map<Integer, Integer> options = new HashMap<>();
    private List<String> mountPaths = new ArrayList<>();

    protected EngineStatusListener statusListener;
    /** statusListener as VmLauncher reports to it. */
    protected VmEngine.Listener listener;

    /** The camera handler, under both engines' names. */
    protected CameraManagerUtil.CameraEventHandler cameraHandler;
    protected CameraManagerUtil.CameraEventHandler handler;

    /**
     * The audio proxies, under both engines' names, typed as each engine hands them to
     * NativeAudioManagerUtil.initNativeAudioManager(context, stream, recorder): the stream is
     * audioRecorder / audioListener, the recorder is audioStream / isBindService.
     */
    protected AudioStreamProxy audioRecorder;
    protected AudioStreamProxy audioListener;
    protected AudioRecorderProxy audioStream;
    protected AudioRecorderProxy isBindService;

    /** The attached surface, under both engines' names; applied once the renderer is up. */
    protected volatile boolean rendererInitialized;
    protected Surface surface;
    protected boolean windowResetNeeded;
    protected boolean hasSurface;
    protected int windowWidth;
    protected int windowHeight;
    protected float windowScale;
    protected int surfaceWidth;
    protected int surfaceHeight;
    protected float surfaceDensity;

    protected BaseVmEngine(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo,
                           VMOSPropertyInfo propertyInfo, boolean autoUpgrade) {
        this.context = context;
        this.vmId = vmId;
        this.romInfo = romInfo;
        this.envInfo = envInfo;
        this.propertyInfo = propertyInfo;
        this.autoUpgrade = autoUpgrade;
        this.state = EngineState.OFF;
    }

    // ----- identity and generation

    public void setIdentity(NetworkIdentities identity) {
        this.identity = identity;
    }

    /** The generation of the current start; 0 before the first start. */
    public long getGeneration() {
        return generation;
    }

    // ----- VMOSEngine

    @Override
    public void setCameraEventHandler(CameraManagerUtil.CameraEventHandler cameraEventHandler) {
        this.cameraHandler = cameraEventHandler;
        this.handler = cameraEventHandler;
    }

    @Override
    public EngineState getState() {
        return state;
    }

    @Override
    public void setState(EngineState state) {
        this.state = state;
    }

    /** The display size the guest runs at: width, height. */
    @Override
    public int[] getDimensions() {
        if (envInfo == null) {
            return new int[]{0, 0};
        }
        return new int[]{intOf(envInfo.getDisplayWidth()), intOf(envInfo.getDisplayHeight())};
    }

    @Override
    public RomInfo getRomInfo() {
        return romInfo;
    }

    @Override
    public boolean setOption(int option, int value) {
        synchronized (options) {
            options.put(option, value);
        }
        return true;
    }

    @Override
    public boolean applyOption(int internalId, int key, int value) {
        return setOption(key, value);
    }

    /** Prepares the runtime the engine needs before it starts (linkers for VmLauncher). */
    @Override
    public boolean isRunning() {
        return prepareLinkers();
    }

    /** Starts the engine; returns its handle, above zero on success. */
    @Override
    public int registerCallback(IVMOSEngineEventCallback callback) {
        setState(EngineState.BOOTING);
        int handle;
        try {
            handle = startVm(callback);
        } catch (RuntimeException e) {
            setState(EngineState.OFF);
            throw e;
        }
        if (handle > 0) {
            generation = LibcoreUtils.readBootGeneration();
            setState(EngineState.ON);
        } else {
            setState(EngineState.OFF);
        }
        return handle;
    }

    /** Starts the engine as registerCallback does. */
    @Override
    public int startEngine(String vmIdStr, IVMOSEngineEventCallback callback) {
        return registerCallback(callback);
    }

    @Override
    public abstract Result installApp(String apkPath, int userId);

    @Override
    public void stopApp(String packageName) {
        VMOSLogger.w("%d stopApp(%s) needs the guest, which this engine stand-in does not run", vmId, packageName);
    }

    /** Patches the unpacked VM root after an install or upgrade. */
    @Override
    public boolean hasFeature(int feature) {
        return patchVmRoot(feature);
    }

    /** Copies a host file into the VM. */
    @Override
    public boolean openSession(String src, String dst, IVMOSEngineEventCallback callback) {
        return installAndScanFile(src, dst, callback);
    }

    /** Copies a VM file out to the host. */
    @Override
    public boolean reopenSession(String src, String dst, IVMOSEngineEventCallback callback) {
        return installFile(src, dst, callback);
    }

    /** Sends a key to the guest. */
    @Override
    public boolean setEnabled(int keycode) {
        return sendKeyEvent(keycode);
    }

    @Override
    public void destroy() {
        cancel();
    }

    @Override
    public void setStatusListener(EngineStatusListener listener) {
        this.statusListener = listener;
        this.listener = listener == null ? null : listener::onError;
    }

    @Override
    public void setAudioRecorder(AudioRecorderProxy audioRecorder) {
        this.audioStream = audioRecorder;
        this.isBindService = audioRecorder;
    }

    @Override
    public void setAudioStream(AudioStreamProxy audioStream) {
        this.audioRecorder = audioStream;
        this.audioListener = audioStream;
    }

    @Override
    public void setMountPaths(List<String> paths) {
        this.mountPaths = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
    }

    /** Redraws the last frame. */
    @Override
    public void releaseResources() {
        flushFramebuffer();
    }

    @Override
    public boolean extractArchive(Context context, String filePath, int count,
                                  SevenZUtils.OnSevenZProgressListener onSevenZProgressListener) throws IOException {
        return unpackRom(context, filePath, count, onSevenZProgressListener);
    }

    @Override
    public boolean dispatchTouch(int x, int y, MotionEvent event, float pressure) {
        return sendTouchEvent(x, y, event, pressure);
    }

    /**
     * Keeps the surface and its size; once the renderer is up it is handed to it at once,
     * otherwise the engine applies it when its renderer starts.
     */
    @Override
    public boolean attachSurface(Surface surface, int x, int y, int width, int height, float density) {
        this.surface = surface;
        this.windowWidth = width;
        this.windowHeight = height;
        this.windowScale = density;
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.surfaceDensity = density;
        this.hasSurface = surface != null;
        this.windowResetNeeded = surface != null;
        if (!rendererInitialized || surface == null) {
            return true;
        }
        if (romInfo != null && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            return VMKrnTools.vmkrntools_resetup_window(surface, x, y, width, height, density);
        }
        return VMTools.vmtools_resetup_window(surface, x, y, width, height, density);
    }

    /**
     * flags is the window id that the natives' resetup_window2 takes (removeSubWindow lets go of it);
     * window 0, the main display, is kept as attachSurface keeps it.
     */
    @Override
    public boolean attachSurfaceWithFlags(Surface surface, int x, int y, int width, int height, float density, int flags) {
        if (flags == 0) {
            return attachSurface(surface, x, y, width, height, density);
        }
        if (!rendererInitialized) {
            return false;
        }
        if (romInfo != null && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            return VMKrnTools.vmkrntools_resetup_window2(surface, x, y, width, height, density, flags);
        }
        return VMTools.vmtools_resetup_window2(surface, x, y, width, height, density, flags);
    }

    // ----- hooks; each engine overrides one name of a pair

    public boolean prepareLinkers() {
        return isReady();
    }

    public boolean isReady() {
        return true;
    }

    public boolean patchVmRoot(int id) {
        return onKeyInput(id);
    }

    public boolean onKeyInput(int keycode) {
        return true;
    }

    public int startVm(IVMOSEngineEventCallback callback) {
        return start2(callback);
    }

    public int start2(IVMOSEngineEventCallback callback) {
        return -1;
    }

    public boolean sendTouchEvent(int x, int y, MotionEvent event, float pressure) {
        return onTouchEvent(x, y, event, pressure);
    }

    public boolean onTouchEvent(int x, int y, MotionEvent event, float pressure) {
        return false;
    }

    public abstract boolean sendKeyEvent(int keycode);

    public abstract void flushFramebuffer();

    public abstract boolean unpackRom(Context context, String path, int type,
                                      SevenZUtils.OnSevenZProgressListener listener) throws IOException;

    public boolean installAndScanFile(String path, String inputDir, IVMOSEngineEventCallback callback) {
        return importFile(path, inputDir, callback);
    }

    public boolean importFile(String src, String dst, IVMOSEngineEventCallback callback) {
        return false;
    }

    public boolean installFile(String name, String outputDir, IVMOSEngineEventCallback callback) {
        return exportFile(name, outputDir, callback);
    }

    public boolean exportFile(String src, String dst, IVMOSEngineEventCallback callback) {
        return false;
    }

    /** Reports that the engine stopped; the listener hears it through notifyStatus. */
    public void notifyStopped(int code, Throwable error) {
        notifyStatus(code, error);
    }

    public void notifyStatus(int status, Throwable error) {
        setState(EngineState.OFF);
        EngineStatusListener current = statusListener;
        if (current != null) {
            current.onError(status, error);
        }
    }

    /** Stops the engine: the state goes OFF. */
    public void cancel() {
        setState(EngineState.SHUTTING_DOWN);
        rendererInitialized = false;
        setState(EngineState.OFF);
    }

    // ----- the guest's configuration

    public void startKernel(String path, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        prepareKernel(path, id, envInfo, propertyInfo);
    }

    /** Writes the guest's configuration into the VM root before the kernel starts. */
    protected void prepareKernel(String path, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        writeConfigFiles(path, id, envInfo, propertyInfo);
    }

    public void writeConfigFiles(String rootFsPath, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        writeEnvInfo(rootFsPath, envInfo);
        writeProperties(rootFsPath, id, envInfo, propertyInfo);
    }

    /** The device identity (display, IMEI, MAC, serial ...) the guest reads, as JSON. */
    protected void writeEnvInfo(String rootFsPath, VMOSEnvInfo envInfo) {
        writeJson(new File(rootFsPath, "data/misc/vmos/env_info.json"), envInfo);
    }

    /** The VM's settings and its network identity, as JSON. */
    protected void writeProperties(String rootFsPath, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("vmId", id);
        properties.put("properties", propertyInfo);
        NetworkIdentities current = identity;
        if (current != null) {
            properties.put("ip", current.ipIdentity.value);
            properties.put("wifiSsid", current.wifiSsidIdentity.value);
            properties.put("wifiMac", current.wifiMacIdentity.value);
        }
        writeJson(new File(rootFsPath, "data/misc/vmos/properties.json"), properties);
    }

    private static void writeJson(File file, Object value) {
        if (value == null) {
            FileUtils.deleteQuietly(file);
            return;
        }
        try {
            FileUtils.writeStringToFile(file, GsonUtils.toJson(value));
        } catch (IOException | RuntimeException e) {
            VMOSLogger.w(e);
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    // ----- the native launch

    /** Runs the guest's init command line: the guest's pid, or a value at or below zero. */
    protected int runVm(String initCmd, IVMOSEngineEventCallback callback) {
        return NativeUtil.forkAndExecvePolicy(false, vmId, initCmd, romInfo.isNsdk());
    }

    /** Runs the kernel loader command line: the guest's pid, or a value at or below zero. */
    protected int start2Internal(String cmd, IVMOSEngineEventCallback callback) {
        return NativeUtil.forkAndExecvePolicy(true, vmId, cmd, romInfo.isNsdk());
    }

    // ----- files

    /**
     * Copies a file or a directory into the directory dstDir (created when missing), keeping its
     * name.
     */
    public static void copyFile(File src, File dstDir, IVMOSEngineEventCallback callback) throws IOException {
        if (!src.exists()) {
            throw new IOException(src + " (file does not exist)");
        }
        FileUtils.forceMkdir(dstDir);
        File target = new File(dstDir, src.getName());
        if (src.isDirectory()) {
            FileUtils.copyDirectory(src, target);
        } else {
            FileUtils.copyFile(src, target);
        }
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }
}
