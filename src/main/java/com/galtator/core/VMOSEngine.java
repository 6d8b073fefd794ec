/*
 * Declares the operations an engine implementation offers: starting it and opening or reopening
 * sessions with an IVMOSEngineEventCallback, attaching a Surface and forwarding touch events,
 * wiring audio and camera proxies, installing and stopping apps, extracting a 7z archive, and
 * setting options. State is read and written through the nested EngineState enum, and status is
 * reported through the nested EngineStatusListener.
 */
package com.galtator.core;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.utils.SevenZUtils;

import java.io.IOException;
import java.util.List;

//noinspection SpellCheckingInspection
interface VMOSEngine {
    int STATE_CODE_24 = 24;
    int STATE_CODE_25 = 25;

    interface EngineStatusListener {
        int CODE_1001 = 1001;
        int CODE_8001 = 8001;
        int CODE_1002 = 1002;
        int CODE_1003 = 1003;
        int CODE_8002 = 8002;
        int CODE_1004 = 1004;
        int CODE_8003 = 8003;
        int CODE_1005 = 1005;
        int CODE_8004 = 8004;

        /**
         * Same value as CODE_1005, so a comparison cannot tell them apart, and a switch cannot use
         * both as case labels.
         */
        int CODE_1005_ALT = 1005;

        Pair<String, String> getVersionInfo();

        String getLogTag();

        void onError(int errorCode, Throwable throwable);

        void onData(byte[] data, int length, int flags);

        /**
         * pct suggests a percentage, but the type does not limit it to 0 to 100.
         */
        void onProgress(int pct);

        void onEvent(String eventData, String logTag, String event, boolean isFirstEvent, boolean audioLatencyData);
    }

    /**
     * getState and setState read and write these values.
     */
    enum EngineState {
        UNINITIALIZED,
        OFF,
        ON,
        BOOTING,
        SHUTTING_DOWN
    }

    void setCameraEventHandler(CameraManagerUtil.CameraEventHandler cameraEventHandler);

    EngineState getState();

    int[] getDimensions();

    RomInfo getRomInfo();

    boolean setOption(int option, int value);

    boolean isRunning();

    /** Registers a callback for engine events. */
    int registerCallback(IVMOSEngineEventCallback callback);

    int startEngine(String vmIdStr, IVMOSEngineEventCallback callback);

    Result installApp(String apkPath, int userId);

    void stopApp(String packageName);


    boolean hasFeature(int feature);

    boolean openSession(String vmIdStr, String param2, IVMOSEngineEventCallback callback);

    boolean setEnabled(int enable);

    void destroy();

    void setStatusListener(EngineStatusListener listener);

    boolean reopenSession(String data, String packageName, IVMOSEngineEventCallback callback);

    void setAudioRecorder(AudioRecorderProxy audioRecorder);

    void setMountPaths(List<String> paths);

    void setAudioStream(AudioStreamProxy audioStream);

    void releaseResources();

    /**
     * Can throw IOException as well as return false, so callers must handle both.
     */
    boolean extractArchive(Context context, String filePath, int count, SevenZUtils.OnSevenZProgressListener onSevenZProgressListener) throws IOException;

    boolean dispatchTouch(int touchId, int action, MotionEvent event, float f);

    boolean attachSurface(Surface surface, int x, int y, int width, int height, float density);

    /**
     * Takes the same parameters as attachSurface, plus a flags value.
     */
    boolean attachSurfaceWithFlags(Surface surface, int x, int y, int width, int height, float density, int flags);

    /**
     * Takes an extra leading internalId compared with setOption.
     */
    boolean applyOption(int internalId, int key, int value);

    void setState(EngineState state);
}
