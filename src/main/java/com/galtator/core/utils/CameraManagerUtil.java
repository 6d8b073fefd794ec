/*
 * Bridges a camera to native code by routing commands for connect, start, zoom, focus, flash,
 * capture, stop and disconnect through one process-wide CameraEventHandler, and delivering JPEG
 * and preview bytes to NativeUtil. DefaultCameraEventHandler drives the legacy
 * android.hardware.Camera API itself. RedirectCameraEventHandler turns each command into a
 * numbered event with a Bundle and receives length-prefixed frames over a local socket. Both track
 * a volatile CameraState that their frame callbacks move to ECDS_STARTED. CameraStart polls that
 * state to decide whether the first frame arrived, so the expected order is CameraConnect, then
 * CameraStart, then the other commands, then CameraStop and CameraDisConnect.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import cipher.CipherState;

import com.galtator.core.ProxyFactoryRegistry;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

/**
 * Holds the active handler behind a singleton, so every caller of getInstance shares the same
 * handler and its camera.
 */
public class CameraManagerUtil {

    private final static String logTag = CameraManagerUtil.class.getSimpleName();
    /**
     * Built with device type 28, so this default handler never takes the simulation branch, which
     * needs type 25.
     */
    private CameraEventHandler handler = new DefaultCameraEventHandler(28);
    private int reserved = 0;

    /**
     * The instance is created when this holder class is first loaded, which the JVM makes
     * thread-safe without explicit locking.
     */
    public static class SingletonHolder {

        private final static CameraManagerUtil instance = new CameraManagerUtil();

        private SingletonHolder() {
        }

        public static  CameraManagerUtil getInstance(){
            return instance;
        }
    }

    public static CameraManagerUtil getInstance() {
        return SingletonHolder.getInstance();
    }
    public static String getTag() {
        return logTag;
    }

    public String CameraList() {
        return CameraUtil.CameraList();
    }

    public CameraEventHandler getHandler() {
        return handler;
    }
    /**
     * A null argument is ignored, so getHandler never returns null.
     */
    public void setHandler(CameraEventHandler handler) {
        if (handler != null)
            this.handler = handler;
    }

    /**
     * Records an id and a started flag without touching any hardware. DefaultCameraEventHandler
     * uses it when device type 25 runs with the proxy registry disabled.
     */
    public static class SimulationData {

        private String simulatedCameraId;
        private boolean started = false;
        public SimulationData(String id) {
            simulatedCameraId = id;
        }
        /**
         * Width and height are ignored, and 1 is returned, which CameraStart passes straight back
         * as success.
         */
        public int start(int width,int height) {
            started = true;
            return 1;
        }
        public void release() {

        }
        public void stop() {
            started = false;
        }
    }

    /**
     * Connecting sets CONNECTED, disconnecting, stopping or a failed connect set INITIALIZED, a
     * delivered frame sets STARTED, and errors set EVICTED. The start methods poll these values
     * while waiting for the first frame.
     */
    public enum CameraState {
        ECDS_CONSTRUCTED,
        ECDS_INITIALIZED,
        ECDS_CONNECTED,
        ECDS_STARTED,
        ECDS_STOPED,
        ECDS_EVICTED
    }

    /**
     * Also registers itself as the camera's error callback, buffered preview callback and JPEG
     * picture callback, so hardware events come back into this instance.
     */
    public static class DefaultCameraEventHandler implements CameraEventHandler, Camera.ErrorCallback, Camera.PreviewCallback, Camera.PictureCallback {
        /**
         * These four key chars are mixed into every round of decrypt.
         */
        private static char cipherKey1 = '\u7483';
        private static char cipherKey2 = '\u78d3';
        private static char cipherKey3 = '\u5f60';
        private static char cipherKey4 = '\u48f2';
        /**
         * Overwritten on each getCameraManager call and never read elsewhere.
         */
        private CameraManager cameraManager = null;
        /**
         * Owns the byte arrays queued with addCallbackBuffer. It is reset before each reallocation
         * and on every teardown path.
         */
        private final PreviewBufferPool previewBuffers = new PreviewBufferPool();
        /**
         * Only the value 25, together with a disabled proxy registry, makes CameraConnect use
         * SimulationData.
         */
        private int deviceType;
        /**
         * Parsed with Integer.valueOf before Camera.open and getCameraInfo, so it must hold a
         * decimal integer by then.
         */
        private String cameraId = "";
        /**
         * The preview size and format are kept so reConnectCamera and setGpuCpuFrames can reuse
         * them later.
         */
        private int previewWidth;
        private int previewHeight;
        private int previewFormat;
        /**
         * Created lazily by CameraStart when no GPU session exists, then reused by later starts.
         */
        private SurfaceTexture mSurfaceTexture = null;
        private boolean torchEnabled = false;
        private int mCameraZoom = 0;
        /**
         * Volatile because camera callback threads write it while CameraStart polls it in a sleep
         * loop.
         */
        private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;
        public String mCameraFocusmode = null;
        /**
         * While this is non-null, most commands return early without touching the camera.
         */
        private SimulationData simulation;
        /**
         * Monitor for the permission handshake: openCameraWithPermission waits on it, and
         * realseCameraConnectLock or a failed open wakes the waiters.
         */
        private Object cameraLock = new Object();
        private int reserved = 0;
        private volatile Camera camera;
        /**
         * When set, the preview goes to this session's texture, start errors surface as exceptions
         * or code -5, and the first frame is awaited through awaitReady.
         */
        private volatile CameraGpuPreview gpuPreview;
        /**
         * Whether CPU buffer callbacks also run during a GPU preview.
         */
        private boolean gpuFramesEnabled;
        private RequestCameraPermissionListener permissionListener;

        public DefaultCameraEventHandler(int deviceType) {
            this.deviceType = deviceType;
        }

        // Decodes an enciphered string; length is the number of decoded chars to keep.
        private static String decrypt(String encoded, int length) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // The whole decode holds CipherState.lock because its position counter is a shared
            // static field that concurrent callers would otherwise corrupt.
            synchronized (CipherState.lock) {
                char[] output = new char[input.length];
                CipherState.index = 0;
                char[] block = new char[2];
                // Chars are processed two at a time: a six-char input is handled at positions 0, 2
                // and 4, and the loop ends at 6.
                while (CipherState.index < input.length) {
                    int position = CipherState.index;
                    block[0] = input[position];
                    block[1] = input[position + 1];
                    // In each of the 16 rounds, the right half is updated from the left half, the
                    // sum and two keys, and then the left half from the new right half and the
                    // other two keys. The (char) casts cut every result to 16 bits.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char left = block[0];
                        char right = (char) (block[1] - (left + sum ^ (left << 4) + cipherKey2 ^ (left >>> 5) + cipherKey1));
                        block[1] = right;
                        block[0] = (char) (left - ((right >>> 5) + cipherKey4 ^ (right + sum ^ (right << 4) + cipherKey3)));
                        sum -= 40503;
                    }
                    position = CipherState.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    CipherState.index = position + 2;
                }
                // Only the first length chars are kept, so length must not exceed the input
                // length.
                return new String(output, 0, length);
            }
        }

        /**
         * Used when the permission is not yet granted. If a listener is set, it is asked to
         * request the permission, and this thread blocks until the lock is notified. The
         * permission is then checked again, and the camera opens only if it was granted, so a
         * refusal leaves camera unchanged and CameraConnect then fails.
         */
        private void openCameraWithPermission() {
            try {
                synchronized (cameraLock) {
                    if (null != permissionListener) {
                        permissionListener.onRequestCameraPermission();
                        // wait releases cameraLock, which lets the thread started by
                        // realseCameraConnectLock enter and call notifyAll.
                        cameraLock.wait();
                    }
                    if (PermissionHelper.checkPermissionCompat(VMOSAppContext.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        camera = Camera.open(Integer.valueOf(cameraId));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any waiters on cameraLock are woken when the open fails.
                synchronized (cameraLock) {
                    cameraLock.notifyAll();
                }
            }
        }

        @Override
        public void CameraConnect(String id) {
            // With type 25 and proxies disabled, no hardware is opened, and later commands see
            // simulation and return early.
            if (!ProxyFactoryRegistry.isEnabled() && deviceType == 25) {
                simulation = new SimulationData(id);
                return;
            }
            // The previous camera is released first, while cameraId still holds the old id, so the
            // id check in CameraDisConnect matches and only one Camera is held at a time.
            CameraDisConnect(cameraId);
            // Synchronized on this to match the block in CameraDisConnect that reads cameraId
            // together with camera.
            synchronized (this) {
                cameraId = id;
            }
            try {
                if (cameraId == null) {
                    throw new IllegalArgumentException("Camera ID is missing");
                }
                if (PermissionHelper.checkPermissionCompat(VMOSAppContext.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // A non-numeric id makes Integer.valueOf throw NumberFormatException. That is
                    // a RuntimeException, so it goes through the catch below like any other open
                    // failure.
                    camera = Camera.open(Integer.valueOf(cameraId));
                } else {
                    openCameraWithPermission();
                }
                if (camera == null)
                    throw new IllegalStateException("Camera connection is unavailable");
                state = CameraState.ECDS_CONNECTED;
            } catch (RuntimeException e) {
                state = CameraState.ECDS_INITIALIZED;
                VMOSLogger.e("Camera connect failed: " + e);
                throw e;
            }
        }


        @Override
        public void CameraDisConnect(String id) {

            if (simulation != null) {
                simulation.release();
                simulation = null;
                return;
            }
            Camera localCamera;
            // The camera is taken out of the field under the lock, so other methods see null
            // before the slow teardown below starts.
            synchronized (this) {
                if (camera != null && cameraId.equals(id)) {
                    localCamera = camera;
                    camera = null;
                } else {
                    VMOSLogger.d("CameraDisConnect dismiss");
                    return;
                }
            }
            previewBuffers.reset();
            state = CameraState.ECDS_INITIALIZED;
            // Each teardown step has its own try, so a failure to clear the focus areas or the
            // callback does not skip stopPreview or release.
            try {
                Camera.Parameters camPram = localCamera.getParameters();
                localCamera.cancelAutoFocus();
                camPram.setFocusAreas(null);
                try {
                    localCamera.setParameters(camPram);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                localCamera.setPreviewCallbackWithBuffer(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                localCamera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                localCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The GPU session is closed only after the camera that fed its texture has been
            // released.
            releaseGpuPreview();
            state = CameraState.ECDS_INITIALIZED;
        }

        /**
         * The field is cleared before close, so traceStage and CameraStart stop seeing the session
         * at once, and a second call finds null and closes nothing.
         */
        private void releaseGpuPreview() {
            CameraGpuPreview session = gpuPreview;
            gpuPreview = null;
            gpuFramesEnabled = false;
            if (session != null) session.close();
        }

        @Override
        public void CameraFlash(String id, String flash) {
            if (simulation != null)
                return;
            if (Camera.Parameters.FLASH_MODE_TORCH.equals(flash)) {
                    try {
                        CameraManager cm = getCameraManager();
                        // Walks every camera2 id, but only the entry whose string equals id is
                        // switched on.
                        for (String idS : cm.getCameraIdList()) {
                            CameraCharacteristics characteristics = cm.getCameraCharacteristics(idS);
                            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            Integer lensFace = characteristics.get(CameraCharacteristics.LENS_FACING);

                            if (id.equals(idS) && flashAvailable != null && flashAvailable) {
                                if (lensFace != null && lensFace == CameraMetadata.LENS_FACING_BACK) {
                                    torchEnabled = true;
                                    cm.setTorchMode(idS, torchEnabled);
                                }
                            }
                        }

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

            } else {
                if (camera == null && id != null) {
                    // A camera opened here is stored in the field, so later commands and
                    // CameraDisConnect treat it as the connected camera.
                    camera = Camera.open(Integer.valueOf(id));
                }
                Camera.Parameters camPram = camera.getParameters();
                List<String> flashs = camPram.getSupportedFlashModes();

                camPram.setFlashMode(flash);

                // If the device rejects the mode, the exception is swallowed and the previous
                // flash mode stays in effect.
                try {
                    camera.setParameters(camPram);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void CameraFocus(String id, String focusStr, int left, int top, int right, int bottom, int weight) {
            if (simulation != null)
                return;
            if (camera.getParameters().getMaxNumFocusAreas() > 0) {
                camera.cancelAutoFocus();
                // 获取Camera参数实例
                Camera.Parameters parameters = camera.getParameters();
                // The areas are cleared and applied first, so a rejected new area still leaves the
                // old one removed.
                parameters.setFocusAreas(null);
                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 创建并设置对焦区域
                List<Camera.Area> areaList = new ArrayList<Camera.Area>();
                areaList.add(new Camera.Area(new Rect(left, top, right, bottom), weight));
                parameters.setFocusAreas(areaList);
                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Focusing is triggered with a callback that ignores the result, so the caller is
                // not told whether focus succeeded.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean status, Camera camera) {
                    }
                });
            }
            if (!TextUtils.isEmpty(focusStr)) {
                mCameraFocusmode = focusStr;
                Camera.Parameters camPram = camera.getParameters();
                // 设置对焦模式
                camPram.setFocusMode(mCameraFocusmode);
                // This call is not guarded, so an unsupported focus mode throws to the caller.
                camera.setParameters(camPram);
            }

        }

        @Override
        public int CameraFrame(String id, float ox, float oy, float x, float y, int zoom, String orient) {
            if (simulation != null)
                return 1;
            if (state == CameraState.ECDS_EVICTED)
                return 1;
            mCameraZoom = zoom;
            try {
                if (camera != null) {
                    Camera.Parameters p = camera.getParameters();
                    if (p.isZoomSupported() || camera.getParameters().isSmoothZoomSupported()) {
                        // The zoom index is passed through unchecked, so it must lie within 0 to
                        // getMaxZoom of the current parameters.
                        p.setZoom(mCameraZoom);
                        camera.setParameters(p);
                        return 1;
                    }
                }
            } catch (Throwable e) {
                state = CameraState.ECDS_EVICTED;
                return 0;
            }
            return 1;
        }

        /**
         * Looks up the system service whose name decrypt produces and casts the result to
         * CameraManager.
         */
        public CameraManager getCameraManager() {
            Context context = VMOSAppContext.getContext();
            int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
            // decrypt keeps nameLength chars of the six-char input, and intern returns the
            // canonical String instance used as the service name.
            cameraManager = (CameraManager) context.getSystemService(decrypt("\u76f7\u4450\u7996\u1d62\u46f5\u906d", nameLength).intern());
            return cameraManager;
        }

        @Override
        public int CameraStart(String id, int width, int height, int format) {
            if (simulation != null)
                return simulation.start(width, height);
            previewWidth = width;
            previewHeight = height;
            // The format is only remembered for reConnectCamera, because the preview format set
            // below is always NV21.
            previewFormat = format;
            Camera.CameraInfo info = new Camera.CameraInfo();

            if (cameraId == null) {
                VMOSLogger.e("camera: CameraStart error null Id  " + id);
                return -1;
            }

            Camera.getCameraInfo(Integer.valueOf(cameraId), info);

            if (camera == null) {
                VMOSLogger.e("camera: CameraStart error null   " + id);
                return -1;
            }

            Camera.Parameters p = null;
            try {
                p = camera.getParameters();
                p.setPreviewSize(width, height);

                List<String> zss = p.getSupportedFocusModes();
                // Continuous video focus is preferred over continuous picture. If neither is
                // supported, the list is logged and the focus mode is left unchanged.
                if (zss.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                } else if (zss.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else {
                    Log.e(CameraManagerUtil.getTag(), "support=" + zss.toString());
                }
                p.setPreviewFormat(ImageFormat.NV21);

            } catch (Exception e) {
                // In GPU mode parameter errors are fatal. In CPU mode it carries on with whatever
                // was already set, unless getParameters itself failed and left p null.
                if (gpuPreview != null) {
                    throw new IllegalStateException("Camera parameters unavailable", e);
                }
                e.printStackTrace();
                if (p == null) {
                    VMOSLogger.e("camera: CameraStart parameters unavailable  " + id);
                    return -1;
                }
            }

            // The legacy camera needs a preview target even when frames are read through
            // callbacks, so a texture is created once when no GPU texture is available.
            if (gpuPreview == null && mSurfaceTexture == null) {
                mSurfaceTexture = new SurfaceTexture(911000);
            }
            long stageStart = System.nanoTime();
            traceStage("set_preview_texture", "begin", stageStart);
            try {
                if (gpuPreview != null) {
                    camera.setPreviewTexture(gpuPreview.texture);
                } else {
                    camera.setPreviewTexture(mSurfaceTexture);
                }
                traceStage("set_preview_texture", "ready", stageStart);
            } catch (IOException e) {
                traceStage("set_preview_texture", "failed", stageStart);
                if (gpuPreview != null) {
                    throw new IllegalStateException("Camera preview surface rejected", e);
                }
                // In CPU mode an IOException from setPreviewTexture is only logged, and the start
                // goes on. Other exceptions return -1, or -5 in GPU mode.
                e.printStackTrace();
            } catch (Exception e) {
                traceStage("set_preview_texture", "failed", stageStart);
                e.printStackTrace();
                VMOSLogger.e("camera: CameraStart error  " + id);
                return gpuPreview == null ? -1 : -5;
            }

            stageStart = System.nanoTime();
            traceStage("set_parameters", "begin", stageStart);
            try {
                camera.setParameters(p);
                traceStage("set_parameters", "ready", stageStart);
            } catch (RuntimeException e) {
                traceStage("set_parameters", "failed", stageStart);
                throw e;
            }
            try {
                // The pool is reset and the old callback cleared before new buffers are made, so
                // the camera holds no buffer from an earlier start.
                previewBuffers.reset();
                camera.setPreviewCallbackWithBuffer(null);
                if (gpuPreview == null) {
                    // Frames are delivered only into queued buffers, so every allocated buffer is
                    // handed to the camera right away. GPU mode skips this unless setGpuCpuFrames
                    // turns it on.
                    byte[][] frames = previewBuffers.allocateFrames(camera, width, height);
                    camera.setPreviewCallbackWithBuffer(this);
                    for (byte[] frame : frames) {
                        camera.addCallbackBuffer(frame);
                    }
                }
                // Set before startPreview, so a first frame that arrives early and sets STARTED is
                // not overwritten afterwards.
                state = CameraState.ECDS_CONNECTED;
                stageStart = System.nanoTime();
                traceStage("start_preview", "begin", stageStart);
                try {
                    camera.startPreview();
                    traceStage("start_preview", "ready", stageStart);
                } catch (RuntimeException e) {
                    traceStage("start_preview", "failed", stageStart);
                    throw e;
                }
                if (gpuPreview != null) {
                    stageStart = System.nanoTime();
                    traceStage("first_frame_wait", "begin", stageStart);
                    try {
                        // In GPU mode the first frame is awaited through the session instead of
                        // the polling loop below. A false result maps to the same -110 timeout
                        // code.
                        if (!gpuPreview.awaitReady()) {
                            state = CameraState.ECDS_EVICTED;
                            traceStage("first_frame_wait", "timeout", stageStart);
                            return -110;
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        state = CameraState.ECDS_EVICTED;
                        traceStage("first_frame_wait", "interrupted", stageStart);
                        return -4;
                    }
                    traceStage("first_frame_wait", "ready", stageStart);
                    state = CameraState.ECDS_STARTED;
                }
            } catch (RuntimeException e) {
                // A failed GPU start returns -5 with the camera left as it is. A failed CPU start
                // detaches the callback and stops the preview before returning 0.
                previewBuffers.reset();
                state = CameraState.ECDS_EVICTED;
                VMOSLogger.e("Camera buffered preview start failed: " + e);
                if (gpuPreview != null) return -5;
                try {
                    camera.setPreviewCallbackWithBuffer(null);
                    camera.stopPreview();
                } catch (RuntimeException cleanup) {
                    VMOSLogger.e("Camera buffered preview cleanup failed: " + cleanup);
                }
                return 0;
            }

            // The error callback is registered here, so an eviction reported during the wait below
            // ends the loop through onError.
            camera.setErrorCallback(this);
            camera.cancelAutoFocus();
            // Each pass checks the state, then decrements the counter and sleeps for 100 ms.
            // Starting from 50, the 51st check times out, after about 5 seconds. GPU mode already
            // set STARTED, so it skips the loop.
            int waitCount = 50;
            while (state != CameraState.ECDS_STARTED) {
                // INITIALIZED means CameraStop or CameraDisConnect ran while this loop was
                // waiting.
                if (state == CameraState.ECDS_EVICTED || state == CameraState.ECDS_INITIALIZED) {
                    return 0;
                }
                if (waitCount-- <= 0) {
                    state = CameraState.ECDS_EVICTED;
                    VMOSLogger.e("camera: CameraStart first frame timeout  " + id);
                    return -110;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    state = CameraState.ECDS_EVICTED;
                    return -4;
                }
            }
            VMOSLogger.d("camera start ret 1");
            return 1;
        }

        @Override
        public void CameraStop(String id) {
            if (simulation != null) {
                simulation.stop();
                return;
            }
            previewBuffers.reset();
            if (camera != null) {
                try {
                    camera.setPreviewCallbackWithBuffer(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    camera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            VMOSLogger.d("camera stop");
            state = CameraState.ECDS_INITIALIZED;
            releaseGpuPreview();
        }

        @Override
        public void getPicture(String id, int w, int h, int type) {
            if (simulation != null)
                return;
            Camera.Parameters p = camera.getParameters();
            Camera.Size size = p.getPictureSize();
            p.setPictureSize(w, h);
            p.setJpegQuality(100);
            p.setPictureFormat(ImageFormat.JPEG);
            camera.setParameters(p);
            size = p.getPictureSize();
            VMOSLogger.d("camera takePicture");
            camera.takePicture(null, null, this);
        }

        @Override
        public void onPictureTaken(byte[] data, Camera c) {
            // The JPEG bytes are tagged with whatever cameraId is current when the callback fires.
            NativeUtil.CameraPicture(cameraId, data);
        }

        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            if (data == null) {
                VMOSLogger.e("Camera preview callback buffer is null");
                return;
            }
            try {
                // The pool receives three actions for this buffer: forward the frame, requeue the
                // buffer with the camera, and mark the handler evicted.
                previewBuffers.runGuarded(camera, data, () -> dispatchPreviewFrame(camera, data), () -> addBuffer(camera, data), () -> markEvicted());
            } catch (RuntimeException e) {
                VMOSLogger.e("Camera preview buffer delivery failed: " + e);
            }
        }

        @Override
        public void onError(int error, Camera rcamera) {
            switch (error) {
                case Camera.CAMERA_ERROR_EVICTED:
                    if (rcamera == camera) {
                        state = CameraState.ECDS_EVICTED;
                    }
                    break;
            }
        }

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener ps) {
            permissionListener = ps;
        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return permissionListener;
        }

        /**
         * Notifies from a new thread, so the caller returns at once even while another thread
         * holds cameraLock inside Camera.open.
         */
        public void realseCameraConnectLock() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("CameraConnect", "try to realseCameraConnectLock ");
                        synchronized (cameraLock) {
                            Log.d("CameraConnect", "realseCameraConnectLock notifyAll ");
                            cameraLock.notifyAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("CameraConnect", "realseCameraConnectLock err "+e.getMessage());
                    }
                }
            }).start();
        }


        /**
         * Acts only after an eviction. It stops, reconnects the same id and restarts with the
         * saved size and format. An exception from CameraConnect propagates, and the CameraStart
         * result is discarded.
         */
        public void reConnectCamera() {
            if (state != CameraState.ECDS_EVICTED) {
                return;
            }
            CameraStop(cameraId);
            CameraConnect(cameraId);
            // CameraStart assigns CONNECTED before startPreview, so this value lasts only until
            // that point.
            state = CameraState.ECDS_STARTED;
            CameraStart(cameraId, previewWidth, previewHeight, previewFormat);
        }

        public void getPreViewImage() {
            // Installs a callback that requeues each buffer on the field's camera and forwards the
            // frame. It bypasses the buffer pool and never updates the state.
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    DefaultCameraEventHandler.this.camera.addCallbackBuffer(data);
                    NativeUtil.CameraPreview(cameraId, data);
                }
            });
        }

        public void setCameraDisplayOrientation(int cameraId, Camera camera) {
            // The display rotation is taken as 0. A front camera mounted at 270 gives 270,
            // mirrored to 90, and a back camera at 90 stays at 90.
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degrees = 0;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                degrees = (info.orientation + degrees) % 360;
                degrees = (360 - degrees) % 360; // compensate the mirror
            } else { // back-facing
                degrees = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(degrees);
        }

        public void setGpuCpuFrames(String id, boolean enable) {
            // Turns CPU buffer callbacks on or off during an active GPU preview. It throws if no
            // session runs for this id and returns early if nothing would change.
            CameraGpuPreview session = gpuPreview;
            if (session == null || camera == null || !id.equals(cameraId)) {
                throw new IllegalStateException("Camera GPU session is not active");
            }
            if (gpuFramesEnabled == enable) return;
            camera.setPreviewCallbackWithBuffer(null);
            previewBuffers.reset();
            if (enable) {
                // The buffers are sized from the dimensions saved by the last CameraStart.
                byte[][] frames = previewBuffers.allocateFrames(camera, previewWidth, previewHeight);
                camera.setPreviewCallbackWithBuffer(this);
                for (byte[] frame : frames) {
                    camera.addCallbackBuffer(frame);
                }
            }
            gpuFramesEnabled = enable;
        }

        public long startGpuPreview(String id, int width, int height, int pixelFormat) {
            // Returns the session handle on success. It returns -95 when simulating, not connected
            // or given another id, -16 when a session already exists, the negative CameraStart
            // code when that is negative, and -5 otherwise. The session is created before
            // CameraStart, because CameraStart chooses the GPU path by checking gpuPreview.
            if (simulation != null || camera == null || !id.equals(cameraId)) return -95;
            if (gpuPreview != null) return -16;
            try {
                gpuPreview = CameraGpuPreview.create(camera, width, height);
                int result = CameraStart(id, width, height, pixelFormat);
                if (result == 1) return gpuPreview.session;
                if (result < 0) return result;
                return -5;
            } catch (RuntimeException e) {
                state = CameraState.ECDS_EVICTED;
                VMOSLogger.e("Camera GPU startup failed: " + e);
                return -5;
            }
        }

        private static void addBuffer(Camera camera, byte[] data) {
            camera.addCallbackBuffer(data);
        }

        private void markEvicted() {
            state = CameraState.ECDS_EVICTED;
        }

        /**
         * Gives code outside this class a way to mark a handler evicted.
         */
        static void evict(DefaultCameraEventHandler handler) {
            handler.markEvicted();
        }

        private void dispatchPreviewFrame(Camera source, byte[] data) {
            // Frames from a replaced camera, or arriving after an eviction, are dropped. The first
            // frame that is forwarded sets STARTED, which ends the wait loop in CameraStart.
            if (source != camera) return;
            if (state == CameraState.ECDS_EVICTED) return;
            NativeUtil.CameraPreview(cameraId, data);
            state = CameraState.ECDS_STARTED;
        }

        private void traceStage(String stage, String status, long startedNanos) {
            CameraGpuPreview session = gpuPreview;
            if (session == null) return;
            // Elapsed time is in microseconds: 2,500,000 ns gives 2500. Nothing is logged unless a
            // GPU session exists.
            long elapsed = (System.nanoTime() - startedNanos) / 1_000L;
            Log.i("CameraHardwareTrace", "event=backend_start_stage session=" + session.session + " camera=" + cameraId + " stage=" + stage + " status=" + status + " elapsed_us=" + elapsed);
        }
    }

    /**
     * Replaces hardware with events. Each command becomes an event code from 1030 to 1036, sent to
     * OnCameraEventListener with the camera id in a Bundle, and frames come from a client of a
     * local socket server. Without a listener, commands do nothing, and CameraStart returns -1.
     */
    public static class RedirectCameraEventHandler implements CameraEventHandler {
        /**
         * Set by CameraConnect and used to tag delivered frames, while defaultCameraId names the
         * socket server.
         */
        private String cameraId;
        private LocalServerSocket serverSocket;
        private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;
        private boolean serverStarted = false;
        private int sessionId;
        private String defaultCameraId;

        /**
         * Accepts clients without end. Each new client closes the previous receiver, so only one
         * feeds frames, and each receiver reads on its own thread. An IOException ends the server
         * and clears serverStarted, so a later CameraConnect can launch it again.
         */
        private Runnable serverTask = new Runnable() {
            @Override
            public void run() {
                try {
                    serverSocket = new LocalServerSocket(defaultCameraId);
                    for (; ; ) {
                        VMOSLogger.d("camera socket server start suc");
                        LocalSocket client = serverSocket.accept();
                        if (receiver != null) {
                            CloseUtils.close(receiver);
                        }
                        VMOSLogger.d("camera socket accept suc");
                        receiver = new FrameReceiver(client);
                        new Thread(receiver, "camera-receiver").start();
                    }
                } catch (IOException e) {
                    serverStarted = false;
                    VMOSLogger.e("camera socket server start error");
                    try {
                        if (serverSocket != null) {
                            serverSocket.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    serverSocket = null;
                }
            }
        };

        /**
         * Synchronized on this with a flag, so at most one server thread runs at a time.
         */
        private void launchSocketTask() {
            VMOSLogger.d("launch camera socket task");
            synchronized (this) {
                if (!serverStarted) {
                    new Thread(serverTask, "camera-connect").start();
                    serverStarted = true;
                }
            }
        }

        /**
         * Reads frames from one client until the stream ends, an error occurs or it is closed.
         */
        public class FrameReceiver implements Closeable, Runnable {

            private boolean closed = false;
            private LocalSocket socket;

            public FrameReceiver(LocalSocket sc) {
                socket = sc;
            }

            private byte[] readFrame(InputStream in) throws IOException {
                // The header is read in a loop because read may return fewer bytes than asked for.
                // End of stream at any point returns null.
                byte[] header = new byte[4];
                int l = 4;
                int offset = 0;
                do {
                    int read = in.read(header, offset, l);
                    if (read < 0)
                        return null;
                    offset += read;
                    l -= read;
                } while (l > 0);

                // The length is big-endian: bytes 00 01 00 00 give 65536. A first byte of 0x80 or
                // higher makes it negative, which is rejected.
                int length = ((header[0] & 0xFF) << 24) | ((header[1] & 0xFF) << 16) | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
                if (length < 0)
                    throw new IOException("Invalid frame length: " + length);

                // Chunks are capped at 64 KiB, so a large declared length does not allocate its
                // full size up front. A length of 0 gives an empty frame.
                int chunkSize = Math.min(length, 64 * 1024);
                ByteArrayOutputStream frame = new ByteArrayOutputStream(chunkSize);
                byte[] chunk = new byte[chunkSize];
                l = length;
                while (l > 0) {
                    int read = in.read(chunk, 0, Math.min(l, chunk.length));
                    if (read < 0)
                        return null;
                    frame.write(chunk, 0, read);
                    l -= read;
                }

                return frame.toByteArray();
            }

            @Override
            public void run() {
                InputStream stream = null;
                try {
                    VMOSLogger.d("start receiver data");
                    stream = socket.getInputStream();
                    // Stops when close sets the flag, when readFrame returns null at end of
                    // stream, or on any exception. The stream is closed afterwards in every case.
                    for (; !closed; ) {
                        byte[] data = readFrame(stream);
                        if (data == null)
                            break;
                        deliverFrame(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.close(stream);
                }
            }

            @Override
            public void close() {
                // Sets the flag before closing the socket, so the loop stops rather than reading
                // another frame.
                closed = true;
                CloseUtils.close(socket);
            }
        }

        private FrameReceiver receiver;
        private OnCameraEventListener eventListener;

        public RedirectCameraEventHandler(OnCameraEventListener l, String cameraId, int sessionId) {
            eventListener = l;
            defaultCameraId = cameraId;
            this.sessionId = sessionId;
        }

        /**
         * Any frame moves the state to STARTED, which is what CameraStart polls for.
         */
        private void deliverFrame(byte[] data) {
            if (state == CameraState.ECDS_EVICTED)
                return;
            state = CameraState.ECDS_STARTED;
            NativeUtil.CameraPreview(cameraId, data);
        }

        @Override
        public void CameraConnect(String id) {
            cameraId = id;
            if (eventListener != null) {
                launchSocketTask();
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                eventListener.onCameraEvent(1035, data);
                state = CameraState.ECDS_CONNECTED;
            }
        }

        @Override
        public void CameraDisConnect(String id) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                eventListener.onCameraEvent(1036, data);
                state = CameraState.ECDS_INITIALIZED;
            }
        }

        @Override
        public void CameraFlash(String id, String flash) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                data.putString("flash_mode", flash);
                eventListener.onCameraEvent(1031, data);
            }
        }

        @Override
        public void CameraFocus(String id, String focusStr, int left, int top, int right, int bottom, int weight) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                data.putString("focus_mode", focusStr);
                data.putInt("left", left);
                data.putInt("top", top);
                data.putInt("right", right);
                data.putInt("bottom", bottom);
                data.putInt("weight", weight);
                eventListener.onCameraEvent(1030, data);
            }
        }

        @Override
        public int CameraFrame(String id, float ox, float oy, float x, float y, int zoom, String orient) {
            return 1;
        }

        @Override
        public int CameraStart(String id, int w, int h, int format) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                data.putInt("width", w);
                data.putInt("height", h);
                data.putInt("pixel_format", format);
                eventListener.onCameraEvent(1034, data);
                state = CameraState.ECDS_CONNECTED;

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                int count = 50;
                while (state != CameraState.ECDS_STARTED && count != 0) {
                    try {
                        Thread.sleep(100);
                        --count;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (count <= 0) {
                    VMOSLogger.d("camera start ret -1");
                    return -1;
                }
                VMOSLogger.d("camera start ret 1");
                return 1;
            }
            return -1;
        }

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {

        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return null;
        }

        @Override
        public void CameraStop(String id) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                eventListener.onCameraEvent(1032, data);
            }
        }

        @Override
        public void getPicture(String id, int w, int h, int type) {
            if (eventListener != null) {
                Bundle data = new Bundle();
                data.putString("camera_id", id);
                data.putInt("width", w);
                data.putInt("height", h);
                data.putInt("quality", type);
                eventListener.onCameraEvent(1033, data);
            }
        }
    }

    /**
     * Commands a camera backend must carry out for the native side. CameraStart and CameraFrame
     * report success as 1.
     */
    public interface CameraEventHandler {
        void CameraConnect(String id);

        void CameraDisConnect(String id);

        void CameraFlash(String id, String flashMode);

        void CameraFocus(String id, String focusMode, int left, int top, int right, int bottom, int weight);

        int CameraFrame(String id, float ox, float oy, float x, float y, int zoom, String orient);

        int CameraStart(String id, int width, int height, int format);

        void CameraStop(String id);

        void getPicture(String id, int width, int height, int quality);

        RequestCameraPermissionListener getRequestCameraPermissionListener();

        void initCameraPermissionRequest(RequestCameraPermissionListener listener);
    }

    /**
     * Receives the numbered events sent by RedirectCameraEventHandler, with the command's
     * arguments in the Bundle.
     */
    public interface OnCameraEventListener {
        void onCameraEvent(int event, Bundle data);
    }

    public interface RequestCameraPermissionListener {
        void onCameraStartFail();

        /**
         * Called by DefaultCameraEventHandler just before it blocks on its permission lock, so an
         * implementation must end that wait later through realseCameraConnectLock.
         */
        void onRequestCameraPermission();
    }
}
