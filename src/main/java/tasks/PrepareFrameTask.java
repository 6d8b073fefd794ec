package tasks;

import app.belvizo.LastFrameFiles;
import java.io.File;

/**
 * Runs on the last-frame worker (kind 2): the stored last frame of VM vmId is deleted when it is
 * older than the frame time the VM reports, so a stale preview is not loaded again.
 */
public final class PrepareFrameTask implements Runnable {
    public final File filesDir;
    public final int vmId;
    public final long frameTimestamp;
    public final int kind;

    public PrepareFrameTask(File filesDir, int vmId, long frameTimestamp, int kind) {
        this.filesDir = filesDir;
        this.vmId = vmId;
        this.frameTimestamp = frameTimestamp;
        this.kind = kind;
    }

    @Override
    public void run() {
        File stored = LastFrameFiles.lastFrameFile(filesDir, vmId);
        if (stored.isFile() && stored.lastModified() < frameTimestamp) {
            stored.delete();
        }
    }
}
