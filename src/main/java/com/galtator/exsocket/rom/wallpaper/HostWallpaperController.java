/*
 * Runs wallpaper requests one at a time, parses a JSON request with a required enabled flag, and
 * calls GuestWallpaperStore.apply under an 8.5 s deadline that also trips when the thread is
 * interrupted. On success it returns the outcome fields with an empty error. Any Exception is
 * logged and returned as a failure object with the failing stage, the elapsed time and the
 * exception text.
 */
package com.galtator.exsocket.rom.wallpaper;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

public final class HostWallpaperController {
    private static final long OPERATION_TIMEOUT_MS = 8_500L;
    /**
     * Static, so calls from every thread in the process share one lock and never overlap.
     */
    private static final Object OPERATION_LOCK = new Object();

    private HostWallpaperController() {
    }

    public static String apply(Context context, String requestText) {
        synchronized (OPERATION_LOCK) {
            long startedAt = SystemClock.elapsedRealtime();
            boolean enabled = false;
            try {
                // A null request becomes empty text, which JSONObject rejects, and the failure is
                // then reported at stage request.
                JSONObject request = new JSONObject(requestText == null ? "" : requestText);
                if (!request.has("enabled")) throw new IOException("missing_enabled");
                // Assigned before the store runs, so a failure report shows the requested
                // direction. If parsing fails it stays false.
                enabled = request.getBoolean("enabled");
                long deadlineMs = SystemClock.elapsedRealtime() + OPERATION_TIMEOUT_MS;
                // The deadline is fixed once before the store is built. This lambda is the
                // Deadline that every store step checks.
                GuestWallpaperStore.Outcome outcome = new GuestWallpaperStore(context).apply(enabled, () -> {
                    if (SystemClock.elapsedRealtime() >= deadlineMs
                            || Thread.currentThread().isInterrupted()) {
                        throw new IOException("operation_timeout");
                    }
                });
                JSONObject result = new JSONObject();
                result.put("success", true);
                result.put("enabled", enabled);
                result.put("component", outcome.component);
                result.put("restoredType", outcome.restoredType);
                result.put("snapshotId", outcome.snapshotId);
                result.put("error", "");
                return result.toString();
            } catch (Exception failure) {
                long failureElapsedMs = SystemClock.elapsedRealtime() - startedAt;
                // Report the first GuestWallpaperStore method on the stack as the failing stage.
                String failureStage = "request";
                // If no store frame is found, as with a parse failure, the stage stays request.
                for (StackTraceElement element : failure.getStackTrace()) {
                    if (GuestWallpaperStore.class.getName().equals(element.getClassName())) {
                        failureStage = element.getMethodName();
                        break;
                    }
                }
                Log.e("HostWallpaper", "Wallpaper transaction failed: enabled=" + enabled
                        + " stage=" + failureStage + " elapsedMs=" + failureElapsedMs
                        + " tid=" + android.os.Process.myTid(), failure);
                try {
                    JSONObject result = new JSONObject();
                    result.put("success", false);
                    result.put("enabled", enabled);
                    result.put("component", "");
                    result.put("restoredType", "");
                    result.put("snapshotId", "");
                    // Null messages print as the text null. A timeout, for example, reads
                    // IOException:operation_timeout.
                    result.put("error", failure.getClass().getSimpleName() + ":" + failure.getMessage());
                    result.put("errorStage", failureStage);
                    result.put("elapsedMs", failureElapsedMs);
                    return result.toString();
                } catch (Exception encodeFailure) {
                    // A hand-written fallback, so some JSON is still returned even if encoding the
                    // failure object throws.
                    return "{\"success\":false,\"enabled\":false,\"error\":\"result_encode_failed\"}";
                }
            }
        }
    }
}
