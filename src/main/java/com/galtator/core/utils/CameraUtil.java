/*
 * Exposes static camera entry points that forward each call to the handler held by the
 * CameraManagerUtil singleton, and serves a text description of the cameras cached in a
 * camera_info file under the app's data directory. CameraList returns that file when it exists;
 * otherwise _CameraList probes every device through the legacy android.hardware.Camera API and the
 * result is written to the cache. buildDefaultCamDevice and removeDefaultCamDevice manage a fixed
 * fallback description, marked by a sibling camera_info_default file. Most forwarding methods
 * return 1 regardless of the handler's outcome, while the GPU-related ones return -95 unless the
 * handler is a DefaultCameraEventHandler.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.galtator.env.VMOSEnvironment;
import com.galtator.sdk.VMOSAppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraUtil {
    /**
     * The handler call's outcome is not inspected, so 1 is returned even if the handler does
     * nothing; the same holds for the disconnect, flash, focus, stop and picture methods below.
     */
    public static int CameraConnect(String id) {
        CameraManagerUtil.getInstance().getHandler().CameraConnect(id);
        return 1;
    }

    public static int CameraDisConnect(String id) {
        CameraManagerUtil.getInstance().getHandler().CameraDisConnect(id);
        return 1;
    }

    public static int CameraFlash(String id, String flashMode) {
        CameraManagerUtil.getInstance().getHandler().CameraFlash(id, flashMode);
        return 1;
    }

    public static int CameraFocus(String id, String focusMode, int focusDistanceNear,
                                    int focusDistanceOptimal, int focusDistanceFar, int minFocusDistance, int maxFocusDistance) {
        CameraManagerUtil.getInstance().getHandler().CameraFocus(id, focusMode, focusDistanceNear,
                                                                   focusDistanceOptimal, focusDistanceFar, minFocusDistance, maxFocusDistance);
        return 1;
    }

    public static int CameraFrame(String id, float scaleWidth, float scaleHeight, float rotation,
                                    float pivotX, int focusId, String fileName) {
        // Unlike the neighbouring forwarders, this passes the handler's own int result straight
        // back to the caller.
        return CameraManagerUtil.getInstance().getHandler().CameraFrame(id, scaleWidth, scaleHeight, rotation,
                pivotX, focusId, fileName);
    }

    public static int CameraGpuCpuFrames(String id, boolean openCpuData) {
        CameraManagerUtil.CameraEventHandler handler = CameraManagerUtil.getInstance().getHandler();
        // The CPU/GPU frame switch exists only on DefaultCameraEventHandler, so any other handler
        // type yields -95 and success yields 0.
        if (!(handler instanceof CameraManagerUtil.DefaultCameraEventHandler)) {
            return -95;
        }
        ((CameraManagerUtil.DefaultCameraEventHandler) handler).setGpuCpuFrames(id, openCpuData);
        return 0;
    }

    /**
     * Returns the cached description if the file exists, else probes the hardware; null means no
     * cameras were found or an I/O error occurred.
     */
    public static String CameraList() {
        File dataParent = new File(VMOSAppContext.getContext().getApplicationInfo().dataDir, "osimg/socket/camera_info");
        FileInputStream inputReader = null;
        FileOutputStream writer = null;
        try {
            if (!dataParent.exists()) {
                String cameraList;
                try {
                    cameraList = CameraUtil._CameraList();
                } catch (RuntimeException e) {
                    // the partial camera list is carried as the exception message
                    return e.getMessage();
                }
                if (cameraList == null) {
                    return null;
                }
                // The socket directory may not exist yet; creating it first lets FileOutputStream
                // create the cache file.
                dataParent.getParentFile().mkdirs();
                writer = new FileOutputStream(dataParent);
                writer.write(cameraList.getBytes());
                // The writer is still open here and is closed in the finally block after the
                // return value has been computed.
                return cameraList;
            }
            inputReader = new FileInputStream(dataParent);
            // The buffer is sized from available() and filled by a single read, so the whole
            // cached text is returned as one String.
            byte[] data = new byte[inputReader.available()];
            inputReader.read(data);
            return new String(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // At most one of the two streams is opened per call; close failures are ignored so
            // they cannot replace the method's result.
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static int CameraStart(String id, int width, int height, int format) {
        try {
            // Any exception from the handler is caught here and turned into -1 after the cleanup
            // below.
            return CameraManagerUtil.getInstance().getHandler().CameraStart(id, width, height, format);
        } catch (Exception e) {
            e.printStackTrace();
            // The permission listener is optional, so it is notified of the failed start only when
            // one is registered.
            if (CameraManagerUtil.getInstance().getHandler().getRequestCameraPermissionListener() != null) {
                CameraManagerUtil.getInstance().getHandler().getRequestCameraPermissionListener().onCameraStartFail();
            }
            // Both the probed description and the default marker are deleted under the socket root
            // directory, so neither survives a failed start.
            new File(VMOSEnvironment.getSocketRootDir(), "camera_info_default").delete();
            new File(VMOSEnvironment.getSocketRootDir(), "camera_info").delete();
            Log.e("CameraStart", "CameraStart func");
            return -1;
        }
    }

    public static long CameraStartGpu(String id, int width, int height, int focusId) {
        CameraManagerUtil.CameraEventHandler handler = CameraManagerUtil.getInstance().getHandler();
        if (!(handler instanceof CameraManagerUtil.DefaultCameraEventHandler)) {
            // Same handler-type check as CameraGpuCpuFrames; otherwise the long returned by
            // startGpuPreview is passed through unchanged.
            return -95L;
        }
        return ((CameraManagerUtil.DefaultCameraEventHandler) handler).startGpuPreview(id, width, height, focusId);
    }

    public static int CameraStop(String id) {
        CameraManagerUtil.getInstance().getHandler().CameraStop(id);
        return 1;
    }

    /**
     * Builds one line per camera of the form "name=camera_N framedims=... dir=... areasnums=N
     * zoom=... focus=...", returning null when there are no cameras and throwing a
     * RuntimeException carrying the full text if any camera failed.
     */
    public static String _CameraList() {
        int numberOfCameras = Camera.getNumberOfCameras();
        String cameraInfoList = null;
        boolean error = false;

        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            try {
                // If the info query fails, info keeps its default facing of 0 and the camera is
                // reported as back-facing.
                Camera.getCameraInfo(i, info);
            } catch (RuntimeException e) {
            }
            String frameDims = null;
            String zoom = "";
            String focus = "";
            int numFocusAreas = 0;
            Camera camera = null;
            try {
                // Each camera is opened only long enough to read its parameters and is released in
                // the finally block, so the next index can be opened.
                camera = Camera.open(i);
                Camera.Parameters parameters = camera.getParameters();
                List<Camera.Size> previewList = parameters.getSupportedPreviewSizes();
                List<Camera.Size> pictureList = parameters.getSupportedPictureSizes();
                List<Camera.Size> videoList = parameters.getSupportedVideoSizes();
                // Keeps only preview sizes that are also picture sizes and, when the video list is
                // non-null, video sizes; Camera.Size equality compares width and height.
                previewList.retainAll(pictureList);
                if (videoList != null) {
                    previewList.retainAll(videoList);
                }
                Camera.Size size1440x1080 = camera.new Size(1440, 1080);
                Camera.Size size800x600 = camera.new Size(800, 600);
                Camera.Size size2160x1080 = camera.new Size(2160, 1080);
                Camera.Size size1440x720 = camera.new Size(1440, 720);
                // these sizes are excluded from the reported frame dimensions
                Iterator<Camera.Size> iterator = previewList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Camera.Size sizeTmp = iterator.next();
                    if (size1440x1080.equals(sizeTmp) || size800x600.equals(sizeTmp) || size2160x1080.equals(sizeTmp) || size1440x720.equals(sizeTmp)) {
                        iterator.remove();
                    }
                }
                // Joins the remaining sizes with commas, e.g. 1920x1080 then 640x480 gives
                // "1920x1080,640x480"; if none remain, frameDims stays null and prints as
                // "framedims=null".
                Iterator<Camera.Size> sizeIterator = previewList.iterator();
                while (sizeIterator.hasNext()) {
                    Camera.Size size = sizeIterator.next();
                    if (frameDims != null) {
                        Object[] args = new Object[3];
                        args[0] = frameDims;
                        args[1] = size.width;
                        args[2] = size.height;
                        frameDims = String.format("%s,%dx%d", args);
                    } else {
                        frameDims = String.format("%dx%d", new Object[]{ size.width, size.height});
                    }
                }
                if (parameters.isZoomSupported() || parameters.isSmoothZoomSupported()) {
                    // Each ratio is appended with a trailing comma, e.g. [100,150] gives
                    // "100,150," and the trim below makes it "100,150"; an empty list leaves "".
                    for (Integer ratio : parameters.getZoomRatios()) {
                        zoom = zoom + ratio.intValue();
                        zoom = zoom + ",";
                    }
                    if (zoom.length() >= 2) {
                        zoom = zoom.substring(0, zoom.length() - 1);
                    }
                } else {
                    zoom = "";
                }
                // Read per camera and reported as areasnums; it stays 0 when opening or querying
                // the camera fails first.
                numFocusAreas = parameters.getMaxNumFocusAreas();
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null) {
                    for (String mode : focusModes) {
                        focus = focus + mode;
                        focus = focus + ",";
                    }
                    if (focus.length() >= 2) {
                        focus = focus.substring(0, focus.length() - 1);
                    }
                }
                List<String> flashModes = parameters.getSupportedFlashModes();
                if (flashModes != null) {
                    String flashModesStr = "";
                    for (String mode : flashModes) {
                        flashModesStr = flashModesStr + mode;
                        flashModesStr = flashModesStr + ",";
                    }
                    if (flashModesStr.length() >= 2) {
                        flashModesStr.substring(0, flashModesStr.length() - 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure does not stop the loop: the camera still gets a line with whatever was
                // gathered, and the flag makes the method throw at the end.
                error = true;
            } finally {
                if (camera != null) {
                    camera.release();
                }
            }
            String position;
            // Facing value 1 is Camera.CameraInfo.CAMERA_FACING_FRONT; every other value,
            // including the default after a failed query, is reported as back.
            if (info.facing == 1) {
                position = "front";
            } else {
                position = "back";
            }
            // Empty zoom or focus parts collapse to a single space, e.g. zoom "100" with no focus
            // modes gives "zoom=100  ".
            String optionsStr = (!zoom.equals("") ? "zoom=" + zoom + " " : " ")
                    + (!focus.equals("") ? "focus=" + focus + " " : " ");
            if (cameraInfoList != null) {
                cameraInfoList = cameraInfoList + "name=camera_" + i + " framedims=" + frameDims + " dir=" + position + " areasnums=" + numFocusAreas + " " + optionsStr + "\n";
            } else {
                cameraInfoList = "name=camera_" + i + " framedims=" + frameDims + " dir=" + position + " areasnums=" + numFocusAreas + " " + optionsStr + "\n";
            }
        }
        // The exception message is the accumulated list, which CameraList returns to its caller
        // instead of caching it.
        if (error) {
            throw new RuntimeException(cameraInfoList);
        }
        return cameraInfoList;
    }

    /**
     * Leaves an existing camera_info untouched; otherwise creates the camera_info_default marker
     * and writes a fixed description of one back and one front camera.
     */
    public static void buildDefaultCamDevice(Context c) {
        File f = new File(c.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info");
        File defCamFile = new File(c.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info_default");
        if (f.exists()) {
            Log.i("CameraStart", "write_buildDefaultCamDevice");
            return;
        }
        f.getParentFile().mkdirs();
        try {
            // A failure to create the marker is only logged; the default description is still
            // written afterwards.
            defCamFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(f);
            fileWriter.write("name=camera_0 framedims=2280x1080,2048x1536,1920x1440,1920x1080,1280x960,1280x768,1280x720,1080x1080,1024x738,1024x768,800x480,720x480,640x480,352x288,320x240 dir=back areasnums=1 zoom=100,107,114,121,128,135,142,149,156,163,170,177,184,191,198,206,213,220,227,234,241,248,255,262,269,276,283,290,297,305,312,319,326,333,340,347,354,361,368,375,382,389,396,404,411,418,425,432,439,446,453,460,467,474,481,488,495,503,510,517,524,531,538,545,552,559,566,573,580,587,594,602,609,616,623,630,637,644,651,658,665,672,679,686,693,701,708,715,722,729,736,743,750,757,764,771,778,785,792,799 focus=infinity,auto,macro,continuous-video,continuous-picture\nname=camera_1 framedims=2280x1080,2048x1536,1920x1440,1920x1080,1280x960,1280x768,1280x720,1080x1080,1024x738,1024x768,800x480,720x480,640x480,352x288,320x240 dir=front areasnums=0 zoom=100,107,114,121,128,135,142,149,156,163,170,177,184,191,198,206,213,220,227,234,241,248,255,262,269,276,283,290,297,305,312,319,326,333,340,347,354,361,368,375,382,389,396,404,411,418,425,432,439,446,453,460,467,474,481,488,495,503,510,517,524,531,538,545,552,559,566,573,580,587,594,602,609,616,623,630,637,644,651,658,665,672,679,686,693,701,708,715,722,729,736,743,750,757,764,771,778,785,792,799 focus=fixed\n");
            fileWriter.flush();
            Log.i("CameraConnect", "write_buildDefaultCamDevice");
        } catch (Exception e) {
            Log.i("CameraConnect", "write_buildDefaultCamDevice err " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int getPicture(String id, int width, int height, int type) {
        CameraManagerUtil.getInstance().getHandler().getPicture(id, width, height, type);
        return 1;
    }

    /**
     * Deletes both files and returns true when the marker exists or there is no camera_info;
     * returns false only when camera_info exists without the marker, so a probed list is kept.
     */
    public static boolean removeDefaultCamDevice(Context c) {
        File f = new File(c.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info");
        File defCamFile = new File(c.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info_default");
        if (defCamFile.exists() || !f.exists()) {
            if (f.exists()) {
                f.delete();
            }
            if (defCamFile.exists()) {
                defCamFile.delete();
            }
            return true;
        }
        return false;
    }
}
