package com.galtator.sdk;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.IVMOSEngine;
import com.galtator.event.VMOSEvent;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;
import com.galtator.model.ProcessInfo;
import com.galtator.model.VMOSProperty;

import java.io.IOException;
import java.util.List;

/**
 * The app's handle on one VM's engine: each call goes to the engine binder (IVMOSEngine) that the
 * provider client connected for the VM, as the guest's owner (user 0). ROM settings go through the
 * engine's echoPropertyInRom: kind 1 writes a system property, kind 3 a Settings.Global value.
 * An engine call that fails on the binder throws IllegalStateException, so callers' Result wrappers
 * see it.
 *
 * The VM's VmGenerationSupervisor keeps its engine generations: a connected engine begins one
 * (attach), a close retires it once the engine is gone (close), a start of a ROM it supports
 * reserves the VM's next generation and holds its startup while the engine starts, a ROM install
 * or upgrade of a kernel Android 7.1 image holds the image-maintenance session (each refused while
 * the other runs), and the start's guest-reboot notice arms the supervisor's guest reboot for the
 * generation (VmClient).
 */
public class VMOSEngineClient {
    /** echoPropertyInRom kinds. */
    static final int ROM_SYSTEM_PROPERTY = 1;
    static final int ROM_SETTINGS_GLOBAL = 3;
    /** The guest user the app acts for. */
    static final int OWNER_USER = 0;

    private final int vmId;
    private final VmGenerationSupervisor supervisor;
    private volatile IVMOSEngine engine;
    /** The engine generation of the live connection; null before the first and after a close. */
    private volatile VmClient generation;
    /** The registry's token of the engine binding, which the engine's shutdown events (1002) carry. */
    private volatile String bindingToken;
    /** The config of the VM's last start, which a guest reboot starts it with again. */
    private volatile com.galtator.model.VmConfig lastConfig;

    VMOSEngineClient(int vmId, IVMOSEngine engine) {
        this.vmId = vmId;
        this.engine = engine;
        this.supervisor = VmGenerationSupervisor.forVm(vmId);
    }

    public int getVmId() {
        return vmId;
    }

    /** Lets go of the engine binder (the coordinator's releaseClient); close retires its generation. */
    void attach(IVMOSEngine engine) {
        this.engine = engine;
    }

    /**
     * Hands over a new engine binder for this VM, bound under the registry's bindingToken: the
     * connection begins a new engine generation at the supervisor.
     */
    void attach(IVMOSEngine engine, String bindingToken) {
        this.engine = engine;
        this.bindingToken = bindingToken;
        generation = new VmClient(this, supervisor.beginGeneration(), supervisor.currentSequence());
    }

    /**
     * Closes the connection (the coordinator's closeClient): the supervisor retires its generation,
     * as one whose engine disconnected, and then listener hears whether the close ran.
     */
    void close(EngineCloseCompletion.CompletionListener listener) {
        VmClient closing = generation;
        generation = null;
        EngineCloseCompletion completion = new EngineCloseCompletion();
        completion.addListener(new DispatchCompletion(this, 2, listener));
        supervisor.retireGenerationAfterClose(closing == null ? 0 : closing.sequence,
                VMOSEvent.A7_GENERATION_RETIRE_ENGINE_DISCONNECTED, completion);
        if (closing != null) {
            closing.closed = true;
        }
    }

    /** The engine's shutdown event (1002) for the guest reboot waiting on it; confirmed unless it failed. */
    void deliverShutdownReceipt(String token, boolean confirmed) {
        VmClient current = generation;
        ShutdownReceiptGate receipt = current == null ? null : current.receipt;
        if (receipt != null && token != null) {
            receipt.deliverReceipt(token, confirmed);
        }
    }

    /** The VM's live engine binder; RemoteException when the engine is gone. */
    IVMOSEngine connect() throws RemoteException {
        IVMOSEngine current = engine;
        IBinder binder = current == null ? null : current.asBinder();
        if (binder == null || !binder.isBinderAlive()) {
            throw new RemoteException("VM engine " + vmId + " is not connected");
        }
        return current;
    }

    private IVMOSEngine requireEngine() {
        try {
            return connect();
        } catch (RemoteException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static IllegalStateException engineFailure(RemoteException e) {
        return new IllegalStateException("VM engine call failed", e);
    }

    /** Hands a finished close on to the listener waiting for it. */
    static void notifyCompletion(VMOSEngineClient client, EngineCloseCompletion.CompletionListener listener, boolean succeeded) {
        listener.onComplete(succeeded);
    }

    /** An engine call's failure as the Result its caller returns (ErrorResultSupplier's three call forms). */
    static com.galtator.model.Result errorResult(Exception e) {
        return com.galtator.model.Result.failure(e);
    }

    static com.galtator.model.Result failureResult(Exception e) {
        return com.galtator.model.Result.failure(e);
    }

    static com.galtator.model.Result exceptionResult(Exception e) {
        return com.galtator.model.Result.failure(e);
    }

    /** Whether the binder is alive and the engine says it is connected to its VM. */
    public boolean isConnected() {
        return (Boolean) new ClientSupplier(0, this).get();
    }

    /** Whether the engine has prepared its VM (false when it is gone). */
    public boolean isPrepared() {
        return (Boolean) new ClientSupplier(1, this).get();
    }

    public void setSystemPropertyInRom(String key, int value) {
        requireEngine().echoPropertyInRom(ROM_SYSTEM_PROPERTY, key, value);
    }

    public void setSettingsGlobalInRom(String key, int value) {
        requireEngine().echoPropertyInRom(ROM_SETTINGS_GLOBAL, key, value);
    }

    /** Shows or hides the guest's navigation bar; false when the engine has no prepared VM. */
    public boolean setNavigationBarVisibilityInRom(boolean visible) {
        if (!isPrepared()) {
            return false;
        }
        setSettingsGlobalInRom(VMOSProperty.KEY_GLOBAL_NAVIGATION_BAR_VISIBILITY,
                visible ? VMOSProperty.VALUE_NAVIGATION_BAR_VISIBLE : VMOSProperty.VALUE_NAVIGATION_BAR_GONE);
        return true;
    }

    /** Shows the VM's display [windowIndex] on [surface], rotated by [degrees]. */
    public boolean renderSurface(Surface surface, int width, int height, int degrees, int windowIndex) {
        return requireEngine().resetupWindow(surface, windowIndex, width, height, degrees);
    }

    public boolean removeSurface(int windowIndex) {
        return requireEngine().removeWindow(windowIndex);
    }

    public boolean dispatchTouchEvent(int displayId, int source, MotionEvent event, float scale) {
        return requireEngine().dispatchTouchEvent(displayId, source, event, scale);
    }

    /** Gives the VM's guest a mock location (the sensors page's location). */
    public void requestLocationChanged(String provider, Location location, int flags) {
        requireEngine().requestLocationChanged(provider, location, flags);
    }

    /** Overrides (or, with enabled false, releases) one sensor's reading in the VM's guest. */
    public void requestSetSensorValue(int sensorType, float value, boolean enabled) {
        requireEngine().requestSetSensorValue(sensorType, value, enabled);
    }

    /** Asks the VM's media scanner to scan paths (none excluded when excludePatterns is null). */
    public void scanFile(String[] paths, String[] excludePatterns) {
        try {
            requireEngine().scanFile(paths, excludePatterns);
        } catch (RemoteException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public void launchApp(String packageName) {
        new ClientNameRunnable(this, packageName, 0).run();
    }

    public void forceStopApp(String packageName) {
        new ClientNameRunnable(this, packageName, 1).run();
    }

    public boolean uninstallPackage(String packageName) {
        return requireEngine().uninstallPackage(packageName, OWNER_USER);
    }

    public boolean shutdown() {
        try {
            return requireEngine().shutdown();
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /**
     * Starts the VM with config; the engine reports the boot's events to callback. For a ROM that
     * the supervisor supports (as its other calls, isSupported: kernel Android 7.1 or A15), it
     * reserves the VM's next generation first and holds its startup until the engine's start has
     * returned: a start is refused (IllegalStateException) while the VM's image is under maintenance.
     */
    public com.galtator.model.Result start(com.galtator.model.VmConfig config, com.galtator.core.IVMOSEngineEventCallback callback) {
        lastConfig = config;
        boolean supported = supervisor.isSupported();
        long[] identity = supported ? supervisor.reserveGeneration(com.galtator.provider.VMOSProviderResolver.findRomInfo(vmId)) : null;
        try {
            IVMOSEngine current = requireEngine();
            VmClient started = generation;
            if (started != null && identity != null) {
                supervisor.updateGenerationIdentity(started.sequence, identity[0], identity[1], identity[2]);
            }
            return current.start(config, guestRebootNotices(started, callback));
        } finally {
            if (supported) {
                supervisor.releaseMaintenance();
            }
        }
    }

    /**
     * The start's events, passed on to callback; the guest-reboot notice among them (the guest's
     * boot id, VMOSEvent.KEY_A7_GENERATION_LAUNCH_NONCE, with its generation's identity and commit
     * timeout, KEY_A7_GENERATION: id, epoch, token, ns) arms the supervisor's guest reboot for it.
     */
    private com.galtator.core.IVMOSEngineEventCallback guestRebootNotices(VmClient started, com.galtator.core.IVMOSEngineEventCallback callback) {
        return new com.galtator.core.IVMOSEngineEventCallback.Stub() {
            @Override
            public android.os.Bundle onProcedure(android.os.Bundle parameters) {
                long[] reboot = parameters == null ? null : parameters.getLongArray(VMOSEvent.KEY_A7_GENERATION);
                if (started != null && reboot != null && reboot.length == 4) {
                    supervisor.scheduleGuestReboot(started, parameters.getString(VMOSEvent.KEY_A7_GENERATION_LAUNCH_NONCE),
                            reboot[0], reboot[1], reboot[2], reboot[3]);
                }
                return callback == null ? null : callback.onProcedure(parameters);
            }
        };
    }

    public int getVmPid() {
        try {
            return requireEngine().getVmPid();
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    public int getEnginePid() {
        return requireEngine().getEnginePid();
    }

    public List<ProcessInfo> getVmProcesses() {
        return requireEngine().getVmProcesses();
    }

    public int getFramesPerSecond() {
        try {
            return requireEngine().getFps();
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /** {width, height, rotation, ...} of the guest's display. */
    public int[] getDisplayInfo() {
        return (int[]) new ClientSupplier(2, this).get();
    }

    public Bitmap getScreenshotBitmap() {
        return requireEngine().getScreenshotBitmap();
    }

    /** {current, max} level of the audio stream. */
    public int[] getStreamVolumeLevel(int stream) {
        return requireEngine().getStreamVolumeLevel(stream);
    }

    /** Sets the audio stream's volume, in percent. */
    public void adjustVolume(int stream, int percent) {
        try {
            requireEngine().adjustVolume(stream, false, percent);
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    public void setAudioTrackMute(boolean mute) {
        new ClientFlagRunnable(this, mute, 0).run();
    }

    public void adjustSteamMute(int stream, boolean mute) {
        try {
            requireEngine().adjustSteamMute(stream, mute);
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /** 1 when the VM's audio tracks are muted, else 0. */
    public int getAudioTrackMuteState() {
        try {
            return requireEngine().getAudioTrackMuteState();
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /**
     * The guest's installed apps as the engine reports them (the guest's PackageUtil.getInstalledApplicationMetadata:
     * a JSON array holding its response as a string, "ok", and "apps" with packageName, label, apkPath, system,
     * running, iconRevision each, which InstalledApplication.parse reads), for the owner user.
     */
    public java.util.List<com.galtator.model.InstalledApplication> getInstalledApplications() {
        String text;
        try {
            text = requireEngine().getInstalledApplicationMetadata(OWNER_USER);
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
        try {
            return com.galtator.model.InstalledApplication.parse(new org.json.JSONArray(text).getString(0));
        } catch (org.json.JSONException | IOException e) {
            throw new IllegalStateException("Guest application inventory is unreadable", e);
        }
    }

    /**
     * One request of the guest file protocol through the VM's engine (VmFile's transport): the
     * guest's reply, or null when the engine can't be reached.
     */
    static String sendRequest(VMOSEngineClient client, IVMOSEngine engine, String request) {
        try {
            return engine.fileRequest(request);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Runs [command] in the VM's guest shell (the engine's exec) and hands its output to [listener];
     * null when the engine can't be reached.
     */
    static void runWithListener(VMOSEngineClient client, String command, com.galtator.sdk.listeners.OnVMOSResultListener listener) {
        String result;
        try {
            result = client.connect().exec(command);
        } catch (RemoteException e) {
            result = null;
        }
        listener.onResult(result);
    }

    /** Whether the guest's navigation bar can be shown or hidden while the VM runs (a prepared engine). */
    public boolean isNavigationBarRuntimeVisibilitySupported() {
        return isPrepared();
    }

    /** Installs the ROM image at romPath into this VM; the engine's install progress goes to listener. */
    public com.galtator.model.Result installForResult(String romPath, com.galtator.sdk.listeners.OnVMOSEngineInstallListener listener) {
        try (MaintenanceGate.MaintenanceSession ignored = imageMaintenance()) {
            return requireEngine().install(romPath, false, installProgress(listener));
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /**
     * The image-maintenance session that a ROM install or upgrade of a kernel Android 7.1 image
     * holds (null for other images, which the supervisor does not maintain): refused while the VM
     * starts up, and a start is refused while it is held.
     */
    private MaintenanceGate.MaintenanceSession imageMaintenance() {
        RomInfo rom = com.galtator.provider.VMOSProviderResolver.findRomInfo(vmId);
        if (rom == null || rom.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL
                || rom.getAndroidVersion() != AndroidVersion.ANDROID_7_1) {
            return null;
        }
        try {
            return supervisor.acquireImageMaintenance(rom);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Upgrades this VM's ROM to the image at romPath (version flags as the engine takes them). */
    public com.galtator.model.Result upgradeRomForResult(String romPath, int version, com.galtator.sdk.listeners.OnVMOSEngineInstallListener listener) {
        return upgradeRomForResult(romPath, version, false, listener);
    }

    /** The upgrade, forced past the engine's version check when force is set. */
    public com.galtator.model.Result upgradeRomForResult(String romPath, int version, boolean force, com.galtator.sdk.listeners.OnVMOSEngineInstallListener listener) {
        try (MaintenanceGate.MaintenanceSession ignored = imageMaintenance()) {
            return requireEngine().upgradeRom(romPath, version, force, installProgress(listener));
        }
    }

    /** The engine's procedure events of an install, as progress (0-100) and status to listener. */
    private static com.galtator.core.IVMOSEngineEventCallback installProgress(com.galtator.sdk.listeners.OnVMOSEngineInstallListener listener) {
        return new com.galtator.core.IVMOSEngineEventCallback.Stub() {
            @Override
            public android.os.Bundle onProcedure(android.os.Bundle parameters) {
                if (parameters != null) {
                    listener.onVmInstallProgress(parameters.getInt("progress"), parameters.getString("status"));
                }
                return null;
            }
        };
    }

    /** Installs the APK at apkPath (a host path the engine reads) for the guest's owner; the engine's result. */
    public com.galtator.model.Result installApkForResult(String apkPath) {
        return (com.galtator.model.Result) new ComponentSupplier(this, apkPath, 1).get();
    }

    // The client's plumbing: the suppliers and runnables of this package (ClientSupplier,
    // ClientNameRunnable, ClientFlagRunnable, ComponentSupplier, ClientValueSupplier, BundleSupplier,
    // DispatchBooleanSupplier, DispatchCallable, DispatchRunnable, ClientActionRunnable) call these.

    /** Whether the binder is alive and the engine says it is connected to its VM. */
    static Boolean fetchState(VMOSEngineClient client) {
        IVMOSEngine current = client.engine;
        IBinder binder = current == null ? null : current.asBinder();
        return binder != null && binder.isBinderAlive() && current.isConnected();
    }

    /** Whether the engine has prepared its VM (false when it is gone). */
    static Boolean fetchStatus(VMOSEngineClient client) {
        IVMOSEngine current = client.engine;
        IBinder binder = current == null ? null : current.asBinder();
        return binder != null && binder.isBinderAlive() && current.isEnginePrepared();
    }

    /** {width, height, rotation, ...} of the guest's display. */
    static int[] fetchInfo(VMOSEngineClient client) {
        return client.requireEngine().getDisplayInfo();
    }

    /** Launches the guest app packageName for the owner user. */
    static void handleName(VMOSEngineClient client, String packageName) {
        client.requireEngine().launchApp(packageName, OWNER_USER);
    }

    /** Stops the guest app packageName for the owner user. */
    static void processName(VMOSEngineClient client, String packageName) {
        client.requireEngine().forceStopApp(packageName, OWNER_USER);
    }

    /** Mutes (true) or unmutes the VM's audio tracks. */
    static void applyFlag(VMOSEngineClient client, boolean mute) {
        try {
            client.requireEngine().setAudioTrackMute(mute);
        } catch (RemoteException e) {
            throw engineFailure(e);
        }
    }

    /** Turns the engine's frame statistics (getFramesPerSecond's source) on or off. */
    static void notifyFlag(VMOSEngineClient client, boolean enabled) {
        client.requireEngine().enableFpsStats(enabled);
    }

    /** Starts the guest activity component for the owner user. */
    static com.galtator.model.Result resultForComponent(VMOSEngineClient client, android.content.ComponentName component) {
        client.requireEngine().startIntentFromIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN).setComponent(component));
        return com.galtator.model.Result.succeed();
    }

    /** Installs the APK at apkPath (a host path the engine reads) for the owner user; the engine's result. */
    static com.galtator.model.Result resultForName(VMOSEngineClient client, String apkPath) {
        return client.requireEngine().installPackageByApkPath(apkPath, OWNER_USER);
    }

    /** An engine call's runtime failure as the Result its caller returns. */
    static com.galtator.model.Result resultForRuntimeError(RuntimeException e) {
        return com.galtator.model.Result.failure(e);
    }

    /** A failure the engine reported as text, as a Result. */
    static com.galtator.model.Result resultForString(String message) {
        return com.galtator.model.Result.failure(new com.galtator.exception.VMOSEngineException(message));
    }

    /** An engine procedure's reply for userId: its "code" (success when absent) and "message". */
    static com.galtator.model.Result resultFromBundle(int userId, android.os.Bundle bundle) {
        int code = bundle == null ? com.galtator.model.Result.CODE_UNKNOWN : bundle.getInt("code", com.galtator.model.Result.CODE_SUCCEED);
        if (code == com.galtator.model.Result.CODE_SUCCEED) {
            return com.galtator.model.Result.succeed();
        }
        String message = bundle == null ? null : bundle.getString("message");
        return com.galtator.model.Result.failure(new com.galtator.exception.VMOSEngineException(code,
                message != null ? message : com.galtator.model.Result.getDefaultMessage(code)));
    }

    /** A procedure for userId that failed on this side, as a Result. */
    static com.galtator.model.Result resultFromError(int userId, RuntimeException e) {
        com.galtator.logger.VMOSLogger.w("engine procedure for user " + userId + " failed: " + e);
        return com.galtator.model.Result.failure(e);
    }

    /** An engine call's boolean answer as a Result: false is a failure of unknown cause. */
    static com.galtator.model.Result resolveFlagA(boolean succeeded) {
        return booleanResult(succeeded, com.galtator.model.Result.CODE_UNKNOWN);
    }

    /** Whether the engine is connected, as a Result. */
    static com.galtator.model.Result resolveFlagB(boolean connected) {
        return booleanResult(connected, com.galtator.model.Result.CODE_NOT_CONNECTED);
    }

    /** Whether the VM is in the state a call needs, as a Result. */
    static com.galtator.model.Result resolveFlagC(boolean ready) {
        return booleanResult(ready, com.galtator.model.Result.CODE_VM_STATUS_WRONG);
    }

    private static com.galtator.model.Result booleanResult(boolean succeeded, int failureCode) {
        return succeeded ? com.galtator.model.Result.succeed()
                : com.galtator.model.Result.failure(new com.galtator.exception.VMOSEngineException(failureCode,
                        com.galtator.model.Result.getDefaultMessage(failureCode)));
    }

    /** The VM's engine binder as type, when it is one (IVMOSEngine, IInterface ...); null otherwise. */
    static Object queryType(VMOSEngineClient client, Class type) throws RemoteException {
        IVMOSEngine current = client.connect();
        return type.isInstance(current) ? type.cast(current) : null;
    }

    /** Starts the VM again with config (a guest reboot's restart); a start the engine refuses is logged. */
    static void applyConfig(VMOSEngineClient client, com.galtator.model.VmConfig config) {
        com.galtator.model.Result result = client.start(config, null);
        if (result != null && !result.isSucceed()) {
            com.galtator.logger.VMOSLogger.w("VM " + client.vmId + " did not start again: " + result);
        }
    }

    /** The engine's argument-less calls, run through ClientActionRunnable kinds 0 to 4. */
    static void runPendingTask(VMOSEngineClient client) {
        client.requireEngine().syncStatus();
    }

    static void runQueuedTask(VMOSEngineClient client) {
        client.requireEngine().forceFlushFramebufferSurface();
    }

    static void runScheduledTask(VMOSEngineClient client) {
        client.requireEngine().initVMOS();
    }

    static void runDeferredTask(VMOSEngineClient client) {
        client.requireEngine().createProfileForUser();
    }

    static void runPostedTask(VMOSEngineClient client) {
        client.requireEngine().echoBackKeycodeInjectInRom();
    }

    /** Told of each procedure of an engine start run under a guest reboot (VMOSEngineClient$5). */
    interface EngineCallback {
        void onProcedure(android.os.Bundle extras);
    }

    /**
     * One engine generation of the client, as VmGenerationSupervisor's guest reboot sees it (the
     * intent's owner): the generation it was started in and the supervisor's sequence.
     */
    static final class VmClient {
        final VMOSEngineClient client;
        final long sequence;
        final long generation;
        volatile boolean closed;
        /** The receipt of the reboot's shutdown while deliverResult waits for it. */
        volatile ShutdownReceiptGate receipt;

        VmClient(VMOSEngineClient client, long sequence, long generation) {
            this.client = client;
            this.sequence = sequence;
            this.generation = generation;
        }

        /**
         * Whether the reboot's shutdown can be receipted: this generation is open and its engine
         * binding has the token that the engine's shutdown event carries.
         */
        boolean hasShutdownReceipt(GuestRebootCoordinator.RebootIntent intent) {
            return !closed && client.bindingToken != null;
        }

        /**
         * Shuts the guest down and hands the outcome to result (the coordinator's EngineTransport):
         * a shutdown call that fails as the engine goes (IllegalStateException) still counts when the
         * engine's shutdown event for this binding confirms it in time (ShutdownReceiptGate).
         */
        void deliverResult(GuestRebootCoordinator.RebootIntent intent, GuestRebootCoordinator.CompletionCallback result) {
            ShutdownReceiptGate gate = new ShutdownReceiptGate();
            receipt = gate;
            boolean stopped;
            try {
                stopped = gate.awaitReceipt(client.bindingToken, client::shutdown, IllegalStateException.class);
            } catch (Exception e) {
                stopped = false;
            } finally {
                receipt = null;
            }
            result.complete(stopped);
        }

        /** Waits up to the intent's commit timeout for the engine to leave its VM; whether it did. */
        boolean waitForStop(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException {
            long deadline = System.nanoTime() + intent.commitTimeoutNs;
            while (client.isPrepared()) {
                if (System.nanoTime() - deadline >= 0) {
                    return false;
                }
                Thread.sleep(20);
            }
            return true;
        }

        /**
         * Closes this generation, which the supervisor retires as stopped, and starts the VM again
         * with the config of its last start in the connection's next generation.
         */
        void completeReboot(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException {
            closed = true;
            client.supervisor.retireGeneration(sequence, VMOSEvent.A7_GENERATION_RETIRE_NORMAL_STOP);
            client.generation = new VmClient(client, client.supervisor.beginGeneration(), client.supervisor.currentSequence());
            com.galtator.model.VmConfig config = client.lastConfig;
            if (config != null) {
                new DispatchRunnable(client, 3, config).run();
            }
        }
    }
}
