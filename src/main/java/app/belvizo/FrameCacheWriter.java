/*
 * Stores one frame in LastFrameCache.frameCache under its VM id. It is a task posted to
 * LastFrameCache's mainHandler. It writes only while the VM's generation counter still equals the
 * value captured when the task was built. As a result, a frame whose load or save was overtaken by
 * a later saveFrame or prepareVmFrame (both increment the counter) is dropped.
 */
package app.belvizo;

import android.graphics.Bitmap;

public final class FrameCacheWriter implements Runnable {
    public final int mode;
    public final int vmId;
    public final int generation;
    public final String uuid;
    public final Bitmap bitmap;
    public final long timestamp;

    public FrameCacheWriter(int vmId, int generation, String uuid, Bitmap bitmap, long timestamp, int mode) {
        this.mode = mode;
        this.vmId = vmId;
        this.generation = generation;
        this.uuid = uuid;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Loaded from disk: never overwrite a frame that is already cached.
                if (LastFrameCache.generationOf(vmId).get() == generation && !LastFrameCache.frameCache.containsKey(vmId)) {
                    LastFrameCache.frameCache.put(
                        vmId,
                        new CachedFrame(
                            uuid,
                            bitmap,
                            timestamp
                        )
                    );
                }
                break;
            }
            default: {
                // Modes other than 0, such as the 1 that saveFrame passes, replace any frame
                // already cached for this VM.
                if (LastFrameCache.generationOf(vmId).get() == generation) {
                    LastFrameCache.frameCache.put(
                        vmId,
                        new CachedFrame(
                            uuid,
                            bitmap,
                            timestamp
                        )
                    );
                }
                break;
            }
        }
    }
}
