/*
 * Looks up a VM's stored last frame and forwards the outcome as tasks on LastFrameCache's
 * mainHandler. requestFrame posts it to the worker handler. If no frame file exists, it posts a
 * StaleFrameRemover. If the file exists and loading was requested, it decodes the file with
 * BitmapFactory and posts a mode-0 FrameCacheWriter. Both tasks carry the generation read when the
 * loader was created, so they have no effect once the VM's generation moves on.
 */
package app.belvizo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.galtator.logger.VMOSLogger;

import java.io.File;

public final class LastFrameLoader implements Runnable {

    public final File file;
    public final int vmId;
    /**
     * False when requestFrame found the frame already cached or the VM id already in vmIds. The
     * missing-file check still runs in that case.
     */
    public final boolean loadBitmap;
    public final int generation;
    public final String uuid;

    public LastFrameLoader(File storageDir, int vmId, boolean loadBitmap, int generation, String uuid) {
        this.file = storageDir;
        this.vmId = vmId;
        this.loadBitmap = loadBitmap;
        this.generation = generation;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        androidx.compose.runtime.snapshots.SnapshotStateMap frameCache = LastFrameCache.frameCache;
        za.j_2.d(this.file);
        File framesDir = new File(this.file, "vm-last-frames");
        File octalFile = LastFrameFiles.lastFrameFile(this.file, this.vmId);

        if (!octalFile.isFile()) {
            // No stored frame: drop the cached one unless a newer generation replaced it.
            Handler mainHandler = (Handler) LastFrameCache.mainHandler.getValue();
            mainHandler.post(new StaleFrameRemover(this.vmId, this.generation));
            return;
        }

        if (this.loadBitmap) {
            // Read before decoding; it becomes the cached frame's timestamp.
            long lastModified = octalFile.lastModified();
            Object resultBitmap;
            try {
                resultBitmap = BitmapFactory.decodeFile(octalFile.getPath());
            } catch (Throwable t) {
                resultBitmap = a9.b_2.h(t);
            }

            Throwable e = ka.l_2.a(resultBitmap);
            if (e != null) {
                VMOSLogger.wt("VmLastFrames", "last frame load failed vmId=%s", this.vmId, e);
            }
            // A kotlin.Result.Failure result counts as no bitmap.
            Bitmap bitmap = (Bitmap) (!(resultBitmap instanceof kotlin.Result.Failure) ? resultBitmap : null);

            if (bitmap != null) {
                Handler mainHandler = (Handler) LastFrameCache.mainHandler.getValue();
                mainHandler.post(new FrameCacheWriter(this.vmId, this.generation, this.uuid, bitmap, lastModified, 0));
            }
        }
    }
}
