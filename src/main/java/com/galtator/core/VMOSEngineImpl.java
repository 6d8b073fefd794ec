/*
 * Implements the IVMOSEngine.Stub methods by handing almost every call to a single
 * VMOSEngineImplDelegate and returning its result unchanged. Arguments, callbacks, arrays and
 * lists pass through in the order received, and this layer adds no checks, copies or locking, so
 * behaviour and thrown errors come from the delegate. Only two methods differ: isConnected answers
 * true by itself, and resetupWindow calls the delegate's resetup_window with one extra flag
 * derived from rotation. Instances reach VMOSEngineService.dispatchShutdown as the argument of
 * DeferredRunnable kind 0.
 */
package com.galtator.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VmConfig;

import java.util.List;
import java.util.Map;

/**
 * Package-private, so only classes in com.galtator.core can name or construct it.
 */
class VMOSEngineImpl extends IVMOSEngine.Stub {
    /**
     * Final and set once; this class keeps no other fields, so several instances built on one
     * delegate act on the same delegate state.
     */
    private final VMOSEngineImplDelegate mDelegate;

    /**
     * There is no null check here: a null delegate makes each forwarding method throw
     * NullPointerException when called, while isConnected still returns true.
     */
    public VMOSEngineImpl(VMOSEngineImplDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void adjustSteamMute(int volume, boolean mute) {
        mDelegate.adjustSteamMute(volume, mute);
    }

    @Override
    public void adjustVolume(int volume, boolean mute, int direction) {
        mDelegate.adjustVolume(volume, mute, direction);
    }

    @Override
    public int createProfileForUser() {
        return mDelegate.createProfileForUser();
    }

    @Override
    public void dispatchKeyCode(int keyCode) {
        mDelegate.dispatchKeyCode(keyCode);
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        mDelegate.dispatchKeyEvent(event);
    }

    @Override
    public void dispatchPasteKeyEvent(KeyEvent event, String text) {
        mDelegate.dispatchPasteKeyEvent(event, text);
    }

    /**
     * scale is forwarded untouched, so any coordinate scaling happens in the delegate, and the
     * returned boolean is the delegate's own.
     */
    @Override
    public boolean dispatchTouchEvent(int displayId, int source, MotionEvent event, float scale) {
        return mDelegate.dispatchTouchEvent(displayId, source, event, scale);
    }

    @Override
    public boolean echoBackKeycodeInjectInRom() {
        return mDelegate.echoBackKeycodeInjectInRom();
    }

    @Override
    public void echoPropertyInRom(int key, String value, int flags) {
        mDelegate.echoPropertyInRom(key, value, flags);
    }

    @Override
    public void echoPropertyStringInRom(int key, String value, String extra) {
        mDelegate.echoPropertyStringInRom(key, value, extra);
    }

    @Override
    public void enableFpsStats(boolean enabled) {
        mDelegate.enableFpsStats(enabled);
    }

    /**
     * The command string reaches the delegate exactly as received; this layer does not validate,
     * quote or split it, and it returns the delegate's string.
     */
    @Override
    public String exec(String command) {
        return mDelegate.exec(command);
    }

    /**
     * The callback is passed on without a null check, and any reporting to it happens in the
     * delegate.
     */
    @Override
    public boolean exportFile(String path, String name, IVMOSEngineEventCallback callback) {
        return mDelegate.exportFile(path, name, callback);
    }

    /**
     * VmFileTransportAdapter.request calls this same delegate method, so callers of this stub and
     * the VmFile transport share one request path.
     */
    @Override
    public String fileRequest(String request) {
        return mDelegate.fileRequest(request);
    }

    @Override
    public void forceFlushFramebufferSurface() {
        mDelegate.forceFlushFramebufferSurface();
    }

    @Override
    public void forceStopApp(String pkg, int uid) {
        mDelegate.forceStopApp(pkg, uid);
    }

    @Override
    public int getAudioTrackMuteState() {
        return mDelegate.getAudioTrackMuteState();
    }

    /**
     * The array comes back from the delegate with no copy or length check in this layer, so its
     * layout is set by the delegate.
     */
    @Override
    public int[] getDisplayInfo() {
        return mDelegate.getDisplayInfo();
    }

    @Override
    public int getEnginePid() {
        return mDelegate.getEnginePid();
    }

    @Override
    public int getFps() {
        return mDelegate.getFps();
    }

    @Override
    public String getInstalledApkFilePath(String pkg, int uid) {
        return mDelegate.getInstalledApkFilePath(pkg, uid);
    }

    @Override
    public List<String> getInstalledApkFilePaths(boolean includeSystem, int uid) {
        return mDelegate.getInstalledApkFilePaths(includeSystem, uid);
    }

    @Override
    public String getInstalledApplicationMetadata(int flags) {
        return mDelegate.getInstalledApplicationMetadata(flags);
    }

    @Override
    public int getKernelLogLevel() {
        return mDelegate.getKernelLogLevel();
    }

    @Override
    public long getLastPostedBufferTime() {
        return mDelegate.getLastPostedBufferTime();
    }

    /**
     * The pids array is forwarded as received, including null or empty, and the delegate alone
     * decides what is reported for each pid.
     */
    @Override
    public String getProcessMemoryInfo(int[] pids) {
        return mDelegate.getProcessMemoryInfo(pids);
    }

    @Override
    public List<ProcessInfo> getProcesses() {
        return mDelegate.getProcesses();
    }

    /**
     * maxNum is not clamped here, so zero or negative values reach the delegate unchanged.
     */
    @Override
    public String getRunningTasks(int maxNum) {
        return mDelegate.getRunningTasks(maxNum);
    }

    @Override
    public List<String> getRunningUserPackageNames(int uid) {
        return mDelegate.getRunningUserPackageNames(uid);
    }

    @Override
    public Bitmap getScreenshotBitmap() {
        return mDelegate.getScreenshotBitmap();
    }

    @Override
    public Bitmap getScreenshotBitmapFromSurface() {
        return mDelegate.getScreenshotBitmapFromSurface();
    }

    @Override
    public int getStatus() {
        return mDelegate.getStatus();
    }

    @Override
    public int[] getStreamVolumeLevel(int stream) {
        return mDelegate.getStreamVolumeLevel(stream);
    }

    @Override
    public int[] getUserIds() {
        return mDelegate.getUserIds();
    }

    @Override
    public int[] getVideoPunchRect() {
        return mDelegate.getVideoPunchRect();
    }

    @Override
    public int[] getVideoPunchRects() {
        return mDelegate.getVideoPunchRects();
    }

    @Override
    public int getVmPid() {
        return mDelegate.getVmPid();
    }

    @Override
    public List<ProcessInfo> getVmProcesses() {
        return mDelegate.getVmProcesses();
    }

    /**
     * This follows the same pass-through as exportFile: path, name and callback keep their order,
     * and the delegate's boolean is returned.
     */
    @Override
    public boolean importFile(String path, String name, IVMOSEngineEventCallback callback) {
        return mDelegate.importFile(path, name, callback);
    }

    @Override
    public boolean initVMOS() {
        return mDelegate.initVMOS();
    }

    /**
     * replace is not interpreted here; the delegate builds the Result, and a null Result from it
     * would reach the caller as null.
     */
    @Override
    public Result install(String path, boolean replace, IVMOSEngineEventCallback callback) {
        return mDelegate.install(path, replace, callback);
    }

    @Override
    public Result installPackageByApkPath(String path, int uid) {
        return mDelegate.installPackageByApkPath(path, uid);
    }

    /**
     * params and extra stay separate arrays in the same order, and nothing here joins, copies or
     * checks them.
     */
    @Override
    public String invokeServiceMethodInVm(String service, String method, String[] params, String[] extra) {
        return mDelegate.invokeServiceMethodInVm(service, method, params, extra);
    }

    /**
     * This answers without touching mDelegate, so it is true even when the delegate is null or has
     * not started anything; it shows only that this object received the call.
     */
    @Override
    public boolean isConnected() {
        return true;
    }

    /**
     * Unlike isConnected, this result depends on the delegate.
     */
    @Override
    public boolean isEnginePrepared() {
        return mDelegate.isEnginePrepared();
    }

    @Override
    public void launchApp(String pkg, int uid) {
        mDelegate.launchApp(pkg, uid);
    }

    @Override
    public String queryContentProvider(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mDelegate.queryContentProvider(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void registerContentObserver(String uri, String format, boolean notifyForDescendants) {
        mDelegate.registerContentObserver(uri, format, notifyForDescendants);
    }

    @Override
    public void reinitializeDriver(List<String> drivers) {
        mDelegate.reinitializeDriver(drivers);
    }

    @Override
    public boolean removeWindow(int windowId) {
        return mDelegate.removeWindow(windowId);
    }

    @Override
    public void requestLocationChanged(String provider, Location location, int flags) {
        mDelegate.requestLocationChanged(provider, location, flags);
    }

    @Override
    public void requestSetSensorValue(int sensorType, float value, boolean enabled) {
        mDelegate.requestSetSensorValue(sensorType, value, enabled);
    }

    /**
     * Forwards to the delegate's resetup_window, which has a different name, keeping the five
     * arguments in order and adding one derived flag: for example, rotation 1 sends true and
     * rotation 2 sends false.
     */
    @Override
    public boolean resetupWindow(Surface surface, int displayId, int width, int height, int rotation) {
        // The trailing flag is false only when rotation is 2
        return mDelegate.resetup_window(surface, displayId, width, height, rotation, rotation != 2);
    }

    @Override
    public boolean retireIfIdle() {
        return mDelegate.retireIfIdle();
    }

    @Override
    public void scanFile(String[] paths, String[] excludePatterns) {
        mDelegate.scanFile(paths, excludePatterns);
    }

    @Override
    public void scanFileAsUser(String[] paths, String[] excludePatterns, int uid) {
        mDelegate.scanFileAsUser(paths, excludePatterns, uid);
    }

    @Override
    public void scanFileSync(String[] paths, String[] excludePatterns) {
        mDelegate.scanFileSync(paths, excludePatterns);
    }

    @Override
    public void sendBroadcast(Intent intent, int userId) {
        mDelegate.sendBroadcast(intent, userId);
    }

    @Override
    public void sendTextToClipboard(String text) {
        mDelegate.sendTextToClipboard(text);
    }

    @Override
    public void sendTextToInputMethod(String text) {
        mDelegate.sendTextToInputMethod(text);
    }

    @Override
    public void setAudioTrackMute(boolean mute) {
        mDelegate.setAudioTrackMute(mute);
    }

    /**
     * The three doubles keep their order, and no range or NaN check happens in this layer.
     */
    @Override
    public void setAudioTransformParams(double a, double b, double c) {
        mDelegate.setAudioTransformParams(a, b, c);
    }

    /**
     * The list is handed on as received, null and empty included, with no copy made here.
     */
    @Override
    public void setCellInfoList(List<SimulationCellInfo> cells) {
        mDelegate.setCellInfoList(cells);
    }

    @Override
    public void setClipboardSyncEnabled(boolean enabled) {
        mDelegate.setClipboardSyncEnabled(enabled);
    }

    @Override
    public void setComponentEnabledSetting(String pkg, String component, int state, int userId) {
        mDelegate.setComponentEnabledSetting(pkg, component, state, userId);
    }

    @Override
    public boolean setHostVideoSurface(Surface surface, int width, int height) {
        return mDelegate.setHostVideoSurface(surface, width, height);
    }

    @Override
    public boolean setHostVideoSurfaceForStream(int streamId, Surface surface, int flags, int userId) {
        return mDelegate.setHostVideoSurfaceForStream(streamId, surface, flags, userId);
    }

    /**
     * level is not range-checked here, and the int returned is the delegate's answer.
     */
    @Override
    public int setKernelLogLevel(int level) {
        return mDelegate.setKernelLogLevel(level);
    }

    /**
     * The map is forwarded as received, and its keys and values are not inspected here.
     */
    @Override
    public void setPermissionGrantResults(Map<String, String> results) {
        mDelegate.setPermissionGrantResults(results);
    }

    @Override
    public void setWallpaper(String path) {
        mDelegate.setWallpaper(path);
    }

    /**
     * Because mDelegate is final, this object still forwards every later call to the same delegate
     * after shutdown.
     */
    @Override
    public boolean shutdown() {
        return mDelegate.shutdown();
    }

    /**
     * config and callback go to the delegate unchanged, and whatever Result it returns, including
     * null, is what the caller gets.
     */
    @Override
    public Result start(VmConfig config, IVMOSEngineEventCallback callback) {
        return mDelegate.start(config, callback);
    }

    @Override
    public void startIntentFromIntent(Intent intent) {
        mDelegate.startIntentFromIntent(intent);
    }

    @Override
    public void syncStatus() {
        mDelegate.syncStatus();
    }

    @Override
    public String takeScreenshot() {
        return mDelegate.takeScreenshot();
    }

    @Override
    public boolean uninstallPackage(String pkg, int uid) {
        return mDelegate.uninstallPackage(pkg, uid);
    }

    @Override
    public void unregisterContentObserver(String uri) {
        mDelegate.unregisterContentObserver(uri);
    }

    /**
     * version and force are not checked or combined here; all four arguments reach the delegate in
     * order.
     */
    @Override
    public Result upgradeRom(String path, int version, boolean force, IVMOSEngineEventCallback callback) {
        return mDelegate.upgradeRom(path, version, force, callback);
    }
}
