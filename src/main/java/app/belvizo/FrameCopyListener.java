/*
 * Receives the result of a PixelCopy for one VM. On result code 0 it hands the copied bitmap, VM
 * id, uuid and storage directory to LastFrameCache.saveFrame. Any other code is only logged.
 */
package app.belvizo;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.galtator.logger.VMOSLogger;

import java.io.File;

public final class FrameCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final File file;
    public final int vmId;
    public final String uuid;
    public final Bitmap bitmap;

    public FrameCopyListener(File file, int vmId, String uuid, Bitmap bitmap) {
        this.file = file;
        this.vmId = vmId;
        this.uuid = uuid;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int resultCode) {
        if (resultCode == 0) {
            androidx.compose.runtime.snapshots.SnapshotStateMap frameCache = LastFrameCache.frameCache;
            File file = this.file;
            za.j_2.d(file);
            LastFrameCache.saveFrame(file, vmId, uuid, bitmap);
            return;
        }
        // Nothing is written on failure, so whatever frame is already cached for this VM stays in
        // frameCache.
        VMOSLogger.wt("VmLastFrames", "last frame copy failed vmId=%s result=%s", vmId, Integer.valueOf(resultCode));
    }
}
