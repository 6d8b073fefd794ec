/*
 * Bridges the host app to the native-lib library and writes two files that the guest reads from
 * the app's share directory: a display geometry file and a video decoder manifest. Every public
 * entry point is static synchronized on the class, so native calls and file writes from these
 * methods never interleave. Static flags make the native start and the manifest write happen once
 * after success, and a failure is retried on the next call. The geometry writer skips identical
 * snapshots and stamps each new one with a rising generation. refreshHostState combines the steps:
 * it writes the geometry first, then starts native for VM 1.
 */
package com.galtator.vdec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * 宿主侧 vdec 桥接：封装 native-lib 的 native 接口，并写出供 guest 读取的宿主信息文件。
 */
public final class VmosVdecHost {

    private static final String LOG_TAG = "VmosVdecHost";

    public static final int PROTOCOL_VERSION = 4;

    /** True once nativeStart() has succeeded. */
    private static boolean nativeStarted = false;

    /** True after the codec manifest has been written successfully. */
    private static boolean manifestWritten = false;

    /**
     * Counts attempts to write a changed snapshot, so the first written file carries generation=1,
     * and a failed write still uses up a number.
     */
    private static int geometryGeneration = 0;
    /**
     * Key of the last snapshot that was fully written; it is null until the first success, so the
     * first call always writes.
     */
    private static String lastGeometry = null;

    static {
        // Runs when the class is initialised, so the library is loaded before any native method
        // below can be reached; a load failure surfaces on first use of the class.
        System.loadLibrary("native-lib");
    }

    private VmosVdecHost() {}

    /**
     * 启动 native 侧服务。启动成功后再次调用会直接跳过；失败时下次调用会重试。
     */
    public static synchronized void startNativeOnce(int vmIndex) {
        // Only a zero return from nativeStart sets the flag, so a failed start is retried by the
        // next caller.
        if (nativeStarted) {
            Log.i(LOG_TAG, "startNativeOnce: already started, skip");
            return;
        }
        // 把该 VM 的 socket 目录交给 native 侧。
        try {
            // Failure to resolve or pass the socket directory is only logged, and nativeStart is
            // still attempted afterwards.
            String socketDir = VMOSEnvironment.getVmSocketDir(vmIndex).getAbsolutePath();
            nativeSetSocketDir(socketDir);
            Log.i(LOG_TAG, "startNativeOnce: vmId=" + vmIndex + " socketDir=" + socketDir);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "startNativeOnce: 注入 socketDir 失败", t);
        }
        int r = nativeStart();
        if (r == 0) {
            nativeStarted = true;
            Log.i(LOG_TAG, "startNativeOnce: OK (pid=" + android.os.Process.myPid() + ")");
        } else {
            Log.e(LOG_TAG, "startNativeOnce: nativeStart rc=" + r
                    + " pid=" + android.os.Process.myPid());
        }
    }

    /**
     * 给 native 侧设置主视频流（stream=1）的宿主渲染面。
     *
     * @param surface 宿主渲染用的 Surface
     * @param w       surface 宽度（像素）
     * @param h       surface 高度（像素）
     * @return native 侧的结果；出错时为 false
     */
    public static synchronized boolean setHostVideoSurface(Surface surface, int w, int h) {
        return setHostVideoSurfaceForStream(1, surface, w, h);
    }

    /** 给指定 vdec 视频流设置宿主渲染面；出错时返回 false。 */
    public static synchronized boolean setHostVideoSurfaceForStream(int stream,
                                                                    Surface surface,
                                                                    int w,
                                                                    int h) {
        try {
            // Any Throwable from the native call, including a linkage error, is logged and turned
            // into false.
            return nativeSetVideoSurfaceForStream(stream, surface, w, h);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "setHostVideoSurfaceForStream stream=" + stream + " fail", t);
        }
        return false;
    }

    /** 返回 native 侧各路视频流的打洞矩形；出错时返回 null。 */
    public static synchronized int[] getVideoPunchRects() {
        try {
            // Every Throwable is swallowed without logging, so null is the only failure signal
            // callers get.
            return nativeGetVideoPunchRects();
        } catch (Throwable t) {
            return null;
        }
    }

    /** 返回 native 侧的视频打洞矩形；出错时返回 null。 */
    public static synchronized int[] getVideoPunchRect() {
        try {
            // Like getVideoPunchRects, this returns null silently on any failure.
            return nativeGetVideoPunchRect();
        } catch (Throwable t) {
            return null;
        }
    }

    private static native int nativeStart();
    private static native void nativeSetSocketDir(String dir);
    private static native boolean nativeSetVideoSurface(Surface surface, int width, int height);
    private static native boolean nativeSetVideoSurfaceForStream(int stream,
                                                                 Surface surface,
                                                                 int width,
                                                                 int height);
    private static native int[] nativeGetVideoPunchRect();
    private static native int[] nativeGetVideoPunchRects();
    
    /** 以默认 VM（1）启动 native 服务。 */
    public static synchronized void startNativeForDefaultVm() {
        startNativeOnce(1);
    }

    /** Writes the host display geometry and starts the native service for the default VM. */
    public static synchronized void refreshHostState(Context context) {
        // Geometry is written first, then native start; a geometry failure is caught inside
        // writeHostDisplayGeometry and never stops the start.
        writeHostSize(context);
        startNativeForDefaultVm();
    }

    /** Writes the host display geometry file. */
    public static synchronized void writeHostSize(Context context) {
        // The fixed reason string appears only in the success log line.
        writeHostDisplayGeometry(context, "writeHostSize");
    }

    /** 把宿主屏幕尺寸、密度、旋转和安全区写成 KEY=value 文件；内容未变化时不重写。 */
    public static synchronized void writeHostDisplayGeometry(Context context,
                                                             String reason) {
        try {
            WindowManager wm =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                Log.w(LOG_TAG, "writeHostDisplayGeometry: WindowManager null");
                return;
            }
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // Real size and real metrics cover the full display, without subtracting system
            // decoration areas.
            display.getRealSize(size);
            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            SafeInsets safeInsets = readHostSafeInsets(context);
            // The key holds every written value except the generation, e.g.
            // 1080x2400|dpi=440|rot=0|safe=0,80,0,0; an equal key means the last successful write
            // already carried these values.
            String snapshotKey = size.x + "x" + size.y
                    + "|dpi=" + dm.densityDpi
                    + "|rot=" + display.getRotation()
                    + "|safe=" + safeInsets.insetLeft + ","
                    + safeInsets.insetTop + ","
                    + safeInsets.insetRight + ","
                    + safeInsets.insetBottom;
            if (snapshotKey.equals(lastGeometry)) {
                return;
            }
            // The generation is committed before the file is written, the key only once it is.
            geometryGeneration++;
            File dir = new File(context.getApplicationInfo().dataDir,
                    "osimg/r/ot01/share");
            // A failed mkdirs is only logged; the open below then throws, and the outer catch logs
            // it.
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w(LOG_TAG, "writeHostDisplayGeometry: mkdirs "
                        + dir + " fail");
            }
            File f = new File(dir, "vmos_host_size");
            String content = HostGeometryFormatter.formatGeometryText(size.x, size.y,
                    dm.densityDpi, display.getRotation(), safeInsets.insetLeft,
                    safeInsets.insetTop, safeInsets.insetRight,
                    safeInsets.insetBottom, geometryGeneration);
            // The file is truncated and rewritten in place, and the stream is closed in finally
            // even when write throws.
            FileOutputStream os = new FileOutputStream(f);
            try {
                os.write(content.getBytes("UTF-8"));
            } finally {
                os.close();
            }
            // The key is recorded only after close succeeds, so any earlier failure leaves this
            // snapshot eligible for a rewrite.
            lastGeometry = snapshotKey;
            // Passing ownerOnly=false makes the file readable by all users; the boolean result is
            // ignored.
            f.setReadable(true, false);
            Log.i(LOG_TAG, "writeHostDisplayGeometry: " + f
                    + " gen=" + geometryGeneration
                    + " reason=" + reason
                    + " size=" + size.x + "x" + size.y
                    + " rot=" + display.getRotation()
                    + " safe=" + safeInsets.insetLeft + ","
                    + safeInsets.insetTop + ","
                    + safeInsets.insetRight + ","
                    + safeInsets.insetBottom);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "writeHostDisplayGeometry fail", t);
        }
    }

    /**
     * Returns all-zero insets unless the context is an Activity whose decor view has root insets.
     * Any exception is logged, and the values gathered so far are returned.
     */
    private static SafeInsets readHostSafeInsets(Context context) {
        SafeInsets result = new SafeInsets();
        if (!(context instanceof Activity)) return result;
        int sdk = Build.VERSION.SDK_INT;
        try {
            Activity activity = (Activity) context;
            View decor = activity.getWindow().getDecorView();
            WindowInsets insets = decor != null ? decor.getRootWindowInsets() : null;
            if (insets == null) return result;

            // Each edge takes the larger of the stable inset and, below, the cutout safe inset;
            // stable top 80 and cutout top 100 give 100, never their sum.
            result.insetLeft = Math.max(result.insetLeft, insets.getStableInsetLeft());
            result.insetTop = Math.max(result.insetTop, insets.getStableInsetTop());
            result.insetRight = Math.max(result.insetRight, insets.getStableInsetRight());
            result.insetBottom = Math.max(result.insetBottom, insets.getStableInsetBottom());

            // DisplayCutout exists only from API 28, so older devices report the stable insets
            // alone.
            if (sdk >= 28) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    result.insetLeft = Math.max(result.insetLeft, cutout.getSafeInsetLeft());
                    result.insetTop = Math.max(result.insetTop, cutout.getSafeInsetTop());
                    result.insetRight = Math.max(result.insetRight, cutout.getSafeInsetRight());
                    result.insetBottom = Math.max(result.insetBottom, cutout.getSafeInsetBottom());
                }
            }
        } catch (Throwable t) {
            Log.w(LOG_TAG, "readHostSafeInsets fail", t);
        }
        return result;
    }

    /**
     * Plain holder of four pixel insets that all start at zero. The fields are package-private and
     * the constructor is private, so only VmosVdecHost creates instances.
     */
    public static final class SafeInsets {
        int insetLeft;
        int insetTop;
        int insetRight;
        int insetBottom;

        private SafeInsets() {}
    }

    /**
     * 探测宿主硬件视频解码器并写出 manifest 文件；写成功后不再重复。
     */
    public static synchronized void writeCodecManifest(Context context) {
        // The flag is set only after the file is renamed or written directly, so an exception
        // anywhere leaves it false and the next call probes again.
        if (manifestWritten) return;
        MediaCodec probe = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("VMOS_VDEC_MANIFEST 1\n");
            int count = 0;
            // The LinkedHashSet keeps first-seen order and drops duplicates, so each lowercase
            // video MIME is probed once, however many decoders list it.
            LinkedHashSet<String> mimes = new LinkedHashSet<>();
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] infos = list.getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info == null || info.isEncoder()) continue;
                String[] supportedTypes = info.getSupportedTypes();
                for (String mime : supportedTypes) {
                    if (mime == null) continue;
                    String normalized = mime.toLowerCase(Locale.US);
                    if (normalized.startsWith("video/")) {
                        mimes.add(normalized);
                    }
                }
            }
            for (String mime : mimes) {
                try {
                    // Only the decoder the platform picks for this MIME is probed; if it is
                    // filtered out below, no other decoder for that MIME is tried.
                    probe = MediaCodec.createDecoderByType(mime);
                    String name = probe.getName();
                    String lower = name == null ? "" : name.toLowerCase();
                    // 跳过软件解码器和 secure 解码器
                    if (name == null ||
                            lower.contains("omx.google.") ||
                            lower.contains("c2.android.") ||
                            lower.contains(".sw.") ||
                            lower.contains(".secure")) {
                        // continue still runs the finally block, so the skipped probe is released.
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities caps =
                            probe.getCodecInfo().getCapabilitiesForType(mime);
                    if (caps == null) continue;
                    MediaCodecInfo.VideoCapabilities vc = caps.getVideoCapabilities();
                    if (vc == null) continue;
                    int maxWidth = 0;
                    int maxHeight = 0;
                    int maxFps = 0;
                    // Each upper bound is read separately; a failure leaves that value at 0, which
                    // the check below rejects.
                    try { maxWidth = vc.getSupportedWidths().getUpper(); } catch (Throwable ignored) {}
                    try { maxHeight = vc.getSupportedHeights().getUpper(); } catch (Throwable ignored) {}
                    try { maxFps = vc.getSupportedFrameRates().getUpper(); } catch (Throwable ignored) {}
                    if (maxWidth <= 0 || maxHeight <= 0 || maxFps <= 0) {
                        // 宽高或帧率上限无效的解码器不写入 manifest。
                        Log.w(LOG_TAG, "writeCodecManifest: skip invalid caps "
                                + name + " mime=" + mime
                                + " max=" + maxWidth + "x" + maxHeight
                                + "@" + maxFps);
                        continue;
                    }
                    StringBuilder profiles = new StringBuilder();
                    // Profiles are written as profile:level pairs joined by commas, e.g.
                    // 1:512,2:1024; a null array leaves the last field empty.
                    MediaCodecInfo.CodecProfileLevel[] pls = caps.profileLevels;
                    if (pls != null) {
                        for (MediaCodecInfo.CodecProfileLevel pl : pls) {
                            if (profiles.length() > 0) profiles.append(",");
                            profiles.append(pl.profile).append(":").append(pl.level);
                        }
                    }
                    // Line format is codec name|mime|maxWidth|maxHeight|maxFps|profiles, e.g. a
                    // decoder for video/avc capped at 3840x2160@60 gives
                    // …|video/avc|3840|2160|60|1:512.
                    sb.append("codec ").append(name)
                        .append("|").append(mime)
                        .append("|").append(maxWidth)
                        .append("|").append(maxHeight)
                        .append("|").append(maxFps)
                        .append("|").append(profiles)
                        .append("\n");
                    count++;
                } catch (Throwable t) {
                    Log.w(LOG_TAG, "writeCodecManifest: probe " + mime + " fail: " + t);
                } finally {
                    // Releases the codec after every iteration, whether it succeeded or failed,
                    // and nulls the shared variable so the next MIME starts clean.
                    if (probe != null) {
                        try {
                            probe.release();
                        } catch (Throwable ignored) {
                        }
                        probe = null;
                    }
                }
            }
            // END is appended even when count is 0, and such a manifest still counts as written.
            sb.append("END\n");

            File dir = new File(context.getApplicationInfo().dataDir, "osimg/r/ot01/share");
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w(LOG_TAG, "writeCodecManifest: mkdirs " + dir + " fail");
            }
            byte[] payload = sb.toString().getBytes("UTF-8");
            // 先写临时文件再改名；改名失败时直接写目标文件
            File tmp = new File(dir, "vmos_vdec_host_manifest.tmp");
            File f = new File(dir, "vmos_vdec_host_manifest");
            FileOutputStream os = new FileOutputStream(tmp);
            try {
                os.write(payload);
                os.flush();
                // The sync forces the bytes to storage before the rename, so a completed rename
                // points at a complete file.
                os.getFD().sync();
            } finally {
                os.close();
            }
            tmp.setReadable(true, false);
            // The direct write is a fallback that rewrites the target in place from the same
            // payload.
            if (!tmp.renameTo(f)) {
                Log.w(LOG_TAG, "writeCodecManifest: rename fail, direct write");
                os = new FileOutputStream(f);
                try {
                    os.write(payload);
                } finally {
                    os.close();
                }
            }
            // Sets read permission for all users on the final file, whether it came from the
            // rename or the direct write.
            f.setReadable(true, false);
            manifestWritten = true;
            Log.i(LOG_TAG, "writeCodecManifest: " + f + " <- " + count + " host video decoders");
        } catch (Throwable t) {
            Log.e(LOG_TAG, "writeCodecManifest fail", t);
        }
    }
}
