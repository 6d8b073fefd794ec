package com.galtator.core;

import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.Log;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSPropertyInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Applies the transparent wallpaper preference as one guest transaction. The host
 * only persists an operation marker. The component-qualified identity is
 * validated before success is returned.
 */
final class TransparentWallpaperController {
    /**
     * These are the only values readMarker accepts. Any other file content makes it throw, so
     * renaming a value leaves existing marker files unreadable.
     */
    private static final String PENDING_MARKER = "romex-v1:pending";
    private static final String ENABLED_MARKER = "romex-v1:enabled";
    private static final String RESTORE_PENDING_MARKER = "romex-v1:restore-pending";
    // 1 is the legacy wallpaper-bridge marker.
    private static final String LEGACY_MARKER = "1";
    private static final long TRANSACTION_TIMEOUT_MS = 15_000L;
    private static final String TRANSPARENT_WALLPAPER_COMPONENT =
            "com.android.secex/com.galtator.exsocket.rom.wallpaper.TransparentWallpaperService";

    private TransparentWallpaperController() {
    }

    /**
     * An enable writes the pending marker before asking the guest, and writes the enabled marker
     * only after the guest confirms the exact component. A disable deletes the marker only when
     * the guest reports the user wallpaper was preserved; otherwise it records restore-pending.
     * Checked exceptions escape undeclared.
     */
    public static void applyTransparentWallpaper(
            VMOSEngineImplDelegate delegate,
            File assetDir,
            VMOSPropertyInfo propertyInfo
    ) {
        try {
            // A null propertyInfo counts as a disable request.
            boolean enabled = null != propertyInfo && propertyInfo.isEnableTransparentBackground();
            AtomicFile marker = new AtomicFile(new File(assetDir, ".host-wallpaper-managed"));
            String currentMarker = readMarker(marker);
            // The host never applied anything, so a disable needs no guest transaction.
            if (!enabled && currentMarker == null) {
                return;
            }
            if (!enabled && LEGACY_MARKER.equals(currentMarker)) {
                VMOSLogger.w("检测到旧 wallpaper-bridge 标记；保留恢复线索并跳过关闭事务");
                return;
            }
            if (enabled && LEGACY_MARKER.equals(currentMarker)) {
                throw new IOException("检测到旧 wallpaper-bridge 状态，请先迁移到含 RomEx 的 ROM");
            }

            // Any failure after this point leaves the file pending and non-empty. A later disable
            // therefore runs the guest transaction instead of returning early.
            if (enabled) {
                writeMarker(marker, (PENDING_MARKER + "\n").getBytes(StandardCharsets.UTF_8));
            }
            String intentId = VMOSEngineImplDelegate.getInstance()
                    .setHostWallpaper(delegate.vmId, enabled);
            if (TextUtils.isEmpty(intentId)) {
                throw new IOException("romex 透明壁纸请求未提交");
            }
            // Waits at most 15 s. The result must be a non-empty JSON string.
            Object resultData = results.PendingResults.waitForResult(
                    TRANSACTION_TIMEOUT_MS, intentId).data;
            if (!(resultData instanceof String) || TextUtils.isEmpty((String) resultData)) {
                throw new IOException("romex 透明壁纸未返回结果");
            }
            JSONObject result = new JSONObject((String) resultData);
            if (!result.optBoolean("success", false)) {
                String stage = result.optString("errorStage", "unknown");
                // errorStage comes from the guest and goes into the log, so it is limited to 1–64
                // ASCII word characters.
                if (!stage.matches("[A-Za-z0-9_]{1,64}")) {
                    stage = "unknown";
                }
                Log.e("VMOS-WALLPAPER", "Guest wallpaper transaction failed: vmId="
                        + delegate.vmId + " enabled=" + enabled
                        + " stage=" + stage
                        + " elapsedMs=" + result.optLong("elapsedMs", -1L));
                // Diagnostics never throw, so the IOException below is always what propagates.
                dumpGuestWallpaperDiagnostics(delegate);
                throw new IOException("guest 壁纸配置失败: "
                        + result.optString("error", "未提供原因"));
            }
            // Success without a matching boolean "enabled" field still counts as failure.
            if (!result.has("enabled") || result.getBoolean("enabled") != enabled) {
                throw new IOException("guest 壁纸配置状态与请求不一致");
            }
            if (enabled && !TRANSPARENT_WALLPAPER_COMPONENT.equals(
                    result.optString("component"))) {
                throw new IOException("romex 未启用指定透明壁纸: " + result.optString("component"));
            }
            if (enabled) {
                writeMarker(marker, (ENABLED_MARKER + "\n").getBytes(StandardCharsets.UTF_8));
            } else if ("user_wallpaper_preserved".equals(result.optString("restoredType"))) {
                clearRestoreMarker(marker);
            } else {
                writeMarker(marker, (RESTORE_PENDING_MARKER + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged, so callers see the same IOException or
            // JSONException.
            throw sneakyThrow(throwable);
        }
    }

    private static void dumpGuestWallpaperDiagnostics(VMOSEngineImplDelegate delegate) {
        try {
            // The trailing "true" gives the command a zero exit status even if a dumpsys fails.
            // Output is capped by a 3 s timeout.
            String dump = delegate.execShellCommand(
                    "logcat -d -v threadtime -s HostWallpaper "
                            + "TransparentWallpaper WallpaperManagerService SurfaceHolder "
                            + "Surface BufferQueueProducer | tail -n 100; "
                            + "dumpsys -t 1 wallpaper; "
                            + "dumpsys -t 1 activity service "
                            + TRANSPARENT_WALLPAPER_COMPONENT + "; true",
                    3_000L);
            if (dump == null) {
                Log.e("VMOS-WALLPAPER", "Guest wallpaper diagnostics returned no output");
                return;
            }
            // At most 16,384 chars are logged. For example, a 40,000-char dump logs 17 entries (16
            // × 1,000 + 384) with truncated=true.
            int length = Math.min(dump.length(), 16 * 1024);
            Log.e("VMOS-WALLPAPER", "Guest wallpaper diagnostics: vmId="
                    + delegate.vmId + " chars=" + dump.length()
                    + " truncated=" + (dump.length() > length));
            for (int start = 0; start < length; start += 1_000) {
                Log.e("VMOS-WALLPAPER",
                        dump.substring(start, Math.min(start + 1_000, length)));
            }
        } catch (Exception exception) {
            Log.e("VMOS-WALLPAPER", "Guest wallpaper diagnostics failed: "
                    + exception.getClass().getSimpleName());
        }
    }

    /**
     * Returns null only when both the base file and the .bak backup are absent. Empty or unknown
     * content throws instead, which aborts the apply.
     */
    private static String readMarker(AtomicFile markerFile) throws IOException {
        if (!markerFile.getBaseFile().exists()
                && !new File(markerFile.getBaseFile().getPath() + ".bak").exists()) {
            return null;
        }
        try (FileInputStream stream = markerFile.openRead()) {
            // A single read of up to 32 bytes. The longest marker plus its newline is 25 bytes;
            // longer content is cut and then fails the check.
            byte[] data = new byte[32];
            int length = stream.read(data);
            if (length <= 0) {
                throw new IOException("壁纸恢复标记为空");
            }
            String marker = new String(data, 0, length, StandardCharsets.UTF_8).trim();
            if (PENDING_MARKER.equals(marker)
                    || ENABLED_MARKER.equals(marker)
                    || RESTORE_PENDING_MARKER.equals(marker)
                    || LEGACY_MARKER.equals(marker)) {
                return marker;
            }
            throw new IOException("壁纸恢复标记无效");
        }
    }
    /**
     * AtomicFile means readers see either the old or the new content. On any failure failWrite
     * keeps the previous file and the error is rethrown.
     */
    private static void writeMarker(AtomicFile markerFile, byte[] content) throws IOException {
        FileOutputStream stream = null;
        try {
            stream = markerFile.startWrite();
            stream.write(content);
            markerFile.finishWrite(stream);
        } catch (Throwable throwable) {
            if (stream != null) {
                markerFile.failWrite(stream);
            }
            throw throwable;
        }
    }

    /**
     * Both files must be gone, because readMarker treats either one as a present marker.
     */
    private static void clearRestoreMarker(AtomicFile markerFile) throws IOException {
        markerFile.delete();
        if (markerFile.getBaseFile().exists()
                || new File(markerFile.getBaseFile().getPath() + ".bak").exists()) {
            throw new IOException("壁纸恢复标记删除失败");
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
