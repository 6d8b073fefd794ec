package app.belvizo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.view.LastFrameTask;


import frames.SlotTable;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import preview.DecorViewHelper;


public abstract class LastFrameCache {
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap frameCache = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public static final ConcurrentHashMap generations = new ConcurrentHashMap();

    public static final ConcurrentHashMap.KeySetView vmIds = ConcurrentHashMap.newKeySet();

    public static final DecorViewHelper previewCache = new DecorViewHelper(1);

    public static final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy(
            new LastFrameFiles(21)
    );

    public static final kotlin.Lazy workerHandler = kotlin.LazyKt.lazy(
            new LastFrameFiles(22)
        );

    /**
     * Bumps the generation first, so tasks already posted for this VM are ignored. Then it drops
     * the cached entry and queues DeferredAction on the worker handler.
     */
    public static final void prepareVmFrame(Context context, int vmId) {
        za.j_2.g(context, "context");

        generationOf(vmId).incrementAndGet();
        vmIds.add(vmId);
        frameCache.remove(Integer.valueOf(vmId));
        File filesDir = context.getApplicationContext().getFilesDir();
        getWorkerHandler().post(LastFrameFiles.remover(filesDir, vmId));
    }

    // Per-VM counter; tasks posted with an older value are ignored.
    public static final AtomicInteger generationOf(int vmId) {
        // If two threads race, putIfAbsent keeps the first counter and both callers return that
        // one.
        Integer key = vmId;
        ConcurrentHashMap map = generations;
        Object existing = map.get(key);
        if (existing == null) {
            existing = new AtomicInteger();
            Object prev = map.putIfAbsent(key, existing);
            if (prev != null) {
                existing = prev;
            }
        }
        return (AtomicInteger) existing;
    }

    public static final Handler getWorkerHandler() {
        return (Handler) workerHandler.getValue();
    }

    public static final void cachePreview(int vmId, String uuid, TextureView view) {
        za.j_2.g(uuid, "uuid");
        za.j_2.g(view, "view");
        // A view that is not available, or has a zero size, leaves the preview cache unchanged.
        if (!view.isAvailable() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }

        // Example: a 1080x2340 view scales by 0.5 to 540x1170. Views up to 540 wide keep their
        // size.
        kotlin.Pair size = computePreviewSize(view.getWidth(), view.getHeight());
        int width = ((Number)size.getFirst()).intValue();
        int height = ((Number)size.getSecond()).intValue();

        Object bitmap;
        try {
            bitmap = view.getBitmap(width, height);
        } catch (Throwable t) {
            bitmap = a9.b_2.h(t);
        }
        Throwable err = ka.l_2.a(bitmap);
        if (err != null) {
            VMOSLogger.wt(
                    "VmLastFrames",
                    "preview frame grab failed vmId=%s",
                    vmId,
                    err
            );
        }
        // A failed grab stores nothing, so the previous preview for this VM stays.
        Bitmap bm = (Bitmap) (bitmap instanceof kotlin.Result.Failure ? null : bitmap);

        if (bm != null) {
            SlotTable slot = new SlotTable(bm, System.currentTimeMillis());
            DecorViewHelper d = previewCache;
            d.entries.put(vmId, new VmIdentity(uuid, slot));
        }
    }

    // Scales down to at most 540 px wide, keeping each side at least 1 px.
    public static final kotlin.Pair computePreviewSize(int width, int height) {
        // width must not be zero. cachePreview only calls this with positive sizes.
        float scale = Math.min(1.0F, 540.0F / (float)width);
        Integer w = 1;
        int scaledW = (int)((float)width * scale);
        if (scaledW < 1) {
            scaledW = w;
        }
        Integer h = 1;
        int scaledH = (int)((float)height * scale);
        if (scaledH >= 1) {
            h = scaledH;
        }
        return new kotlin.Pair(scaledW, h);
    }

    /** The preview's last frame kept for [vmId] (cachePreview), under the name the preview's release calls. */
    public static final void saveFrame(int vmId, String uuid, TextureView view) {
        cachePreview(vmId, uuid, view);
    }

    public static final void saveFrame(File storageDir, int vmId, String uuid, Bitmap bitmap) {
        // Each save bumps the generation, so a pending disk load or stale-frame removal for this
        // VM no longer applies.
        int generation = generationOf(vmId).incrementAndGet();
        vmIds.add(vmId);
        long timestamp = System.currentTimeMillis();

        ((Handler) mainHandler.getValue()).post(
            new FrameCacheWriter(vmId, generation, uuid, bitmap, timestamp, 1)
        );

        LastFrameTask task = new LastFrameTask(vmId, generation, storageDir, bitmap);

        // On the worker looper the task runs at once. From any other thread it is queued there.
        if (!za.j_2.b(Looper.myLooper(), getWorkerHandler().getLooper())) {
            getWorkerHandler().post(task);
            return;
        }
        task.run();
    }

    /** frameCache under the name the VM card preview reads its cached frame by. */
    public static final app.collections.FrameMap frames = new app.collections.FrameMap(frameCache);

    /** previewCache's entries, under the name the running card's preview reads them by. */
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap instance = previewCache.entries;

    /** The preview grabbed from VM vmId's view while it ran (its time and bitmap); null if none, or if it was another VM's. */
    public static final cc.CachedPreview cachedPreview(int vmId, String uuid) {
        Object entry = previewCache.entries.get(vmId);
        if (!(entry instanceof app.belvizo.VmIdentity)) {
            return null;
        }
        app.belvizo.VmIdentity identity = (app.belvizo.VmIdentity) entry;
        if (!identity.uuid.equals(uuid) || identity.info == null) {
            return null;
        }
        return new cc.CachedPreview(identity.info.time, identity.info.bitmap);
    }

    /** frameCache under the name the surface's frame capture reads it by. */
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap sharedState = frameCache;

    /** computePreviewSize under the name the frame captures size their bitmaps by. */
    public static final kotlin.Pair scaledSize(int width, int height) {
        return computePreviewSize(width, height);
    }

    /** The worker handler, which the frame captures' PixelCopy reports to (the listener saves the frame there). */
    public static final Handler copyHandler() {
        return getWorkerHandler();
    }

    /**
     * Loads the stored last frame of VM vmId (one with no frame time of its own) into the cache on
     * the worker, unless it is cached or already being loaded.
     */
    public static final void requestFrame(Context context, int vmId) {
        int generation = generationOf(vmId).get();
        boolean shouldLoad = !frameCache.containsKey(vmId) && vmIds.add(vmId);
        File filesDir = context.getApplicationContext().getFilesDir();
        getWorkerHandler().post(new LastFrameLoader(filesDir, vmId, shouldLoad, generation, null));
    }
}
