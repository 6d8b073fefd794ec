/*
 * Loads the crash-alert snapshot from "crash-alerts/state.json" in the app's files directory and
 * caches it in a static field shared by every instance. load holds the class-wide lock throughout,
 * so concurrent first calls read the file only once; while the cache is set, calls return it
 * without touching the file. A missing file yields an enabled default and a read or parse failure
 * yields a disabled one, both with empty maps and both cached.
 */
package app.concurrent;

import android.content.Context;
import android.util.AtomicFile;

import com.galtator.logger.VMOSLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import app.ipc.VmHelpersKt;
import app.permission.CommonKt;
import app.gallarel.PluginDialogs;
import za.Intrinsics;

public final class CrashAlertStateStore {

    public static final Object lock = new Object();
    /** The same lock under the name CrashAlertStateProvider reads. */
    public static final Object LOCK = lock;
    /**
     * Also set after a failure, so a bad file is not read again while this value stays set.
     */
    public static volatile CrashAlertSnapshot cachedSnapshot = null;
    public final AtomicFile stateFile;

    public CrashAlertStateStore(Context context) {
        AtomicFile atomicFile = new AtomicFile(new File(context.getFilesDir(), "crash-alerts/state.json"));
        this.stateFile = atomicFile;
    }

    public final CrashAlertSnapshot load() {
        CrashAlertSnapshot crashAlertSnapshot;
        synchronized(lock) {
            crashAlertSnapshot = cachedSnapshot;
            if (crashAlertSnapshot == null) {
                if (!this.stateFile.getBaseFile().exists()) {
                    crashAlertSnapshot = new CrashAlertSnapshot(7);
                    cachedSnapshot = crashAlertSnapshot;
                } else {
                    try {
                        long length = this.stateFile.getBaseFile().length();
                        // Files over 131072 bytes (128 KiB) are rejected before opening. The
                        // exception lands in the catch below and gives the disabled default.
                        if (length > 131072L) {
                            throw new IllegalArgumentException("Crash alert snapshot file too large");
                        }
                        FileInputStream inputStream = stateFile.openRead();
                        Intrinsics.checkNotNullExpressionValue(inputStream, "openRead(...)");
                        Charset charset = Charsets.UTF_8;
                        BufferedReader reader0 = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        String fileContent;
                        try {
                            fileContent = VmHelpersKt.readAll(reader0);
                        } catch (Throwable e) {
                            // On a read failure the reader is closed through the helper and the
                            // error rethrown; it reaches the outer catch when it is an Exception.
                            PluginDialogs.closeWithSuppressed(reader0, e);
                            throw e;
                        }
                        reader0.close();

                        crashAlertSnapshot = CommonKt.parseSnapshot(fileContent);
                        cachedSnapshot = crashAlertSnapshot;
                    } catch (Exception e) {
                        VMOSLogger.wt("CrashAlerts", "server snapshot read failed", e);
                        crashAlertSnapshot = new CrashAlertSnapshot(6);
                        cachedSnapshot = crashAlertSnapshot;
                    }
                }
            }
        }
        return crashAlertSnapshot;
    }
}
