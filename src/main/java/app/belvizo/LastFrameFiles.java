package app.belvizo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Where a VM's last frame is kept (files/vm-last-frames/<vmId>.webp, written through a .part file)
 * and the handlers the frame cache works on: kind 21 makes the main-thread handler, kind 22 starts
 * the "vm-last-frame" thread and makes its handler (the forms LastFrameCache creates them in).
 */
public final class LastFrameFiles implements Function0 {
    private final int kind;

    public LastFrameFiles(int kind) {
        this.kind = kind;
    }

    public static File lastFrameFile(File filesDir, int vmId) {
        return new File(new File(filesDir, "vm-last-frames"), vmId + ".webp");
    }

    public static File partialFrameFile(File filesDir, int vmId) {
        return new File(new File(filesDir, "vm-last-frames"), vmId + ".webp.part");
    }

    /** Deletes a VM's stored frame; a missing file is no error. */
    public static Runnable remover(File filesDir, int vmId) {
        return () -> lastFrameFile(filesDir, vmId).delete();
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new Handler(Looper.getMainLooper());
        }
        HandlerThread thread = new HandlerThread("vm-last-frame");
        thread.start();
        return new Handler(thread.getLooper());
    }
}
